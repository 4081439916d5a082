package rmap.pkg0;

//------------------------------------------------------------------------------------------

public class Array_de_Skymaps {
//-----------------------------

 Skymap[] array_de_Skymaps = new Skymap[120];
  
 public Array_de_Skymaps() {
    for (int i = 0;i<120;i++) {
         array_de_Skymaps[i] = new Skymap();
       }
    }
  }

/*
 * Holds one Skymap per possible record, sized by RaMAP.number_max_of_records.
 */
package rmap.pkg0;

//------------------------------------------------------------------------------------------

public class Array_de_Skymaps {
//-----------------------------

 Skymap[] array_de_Skymaps = new Skymap[RaMAP.number_max_of_records];
  
 public Array_de_Skymaps() {
    // Fills every slot at construction, so no element is left null.
    for (int i = 0;i<RaMAP.number_max_of_records;i++) {
         array_de_Skymaps[i] = new Skymap();
       }
    }
  }

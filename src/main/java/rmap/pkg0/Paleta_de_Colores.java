/*
 * Builds a fixed table of 24 int color values, filled index by index in the constructor and
 * exposed through the public color array for callers to read directly.
 */
package rmap.pkg0;

public class Paleta_de_Colores
{
  //Tabla de colores
  public int [] color;

  public Paleta_de_Colores() throws Exception
  {
    // Valid indexes run from 0 to 23; any other index throws ArrayIndexOutOfBoundsException.
    color = new int [24];
    color [ 0] =  0x000101DF;
    color [ 1] =  0x000040FF;
    color [ 2] =  0x000174DF;
    color [ 3] =  0x002ECCFA;
    color [ 4] =  0x0000bfff;
    color [ 5] =  0x0000ffff;
    color [ 6] =  0x002EFEC8;
    color [ 7] =  0x0000ffbf;
    color [ 8] =  0x0000FF80;
    color [ 9] = 0x002EFE64;
    color [10] = 0x0000ff40;
    color [11] = 0x0000ff00;
    color [12] = 0x0040FF00;
    color [13] = 0x0080FF00;
    color [14] = 0x009AFE2E;
    color [15] = 0x00BFFF00;
    color [16] = 0x00FFFF00;
    color [17] = 0x00FFBF00;
    color [18] = 0x00FE9A2E;
    color [19] = 0x00FF8000;
    color [20] = 0x00FE642E;    
    color [21] = 0x00FF4000;
    color [22] = 0x00FE2E2E;
    color [23] = 0x00FF0000;
  }
}  // class PALETA_DE_COLORES

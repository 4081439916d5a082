package rmap.pkg0;

//--------------------------------------------------------------------------
  public class Enlace {
//--------------------------------------------------------------------------
   // Índices de las dos estrellas que une una línea de la figura (0: sin línea)
   public int[] extremo = new int[2];
 }

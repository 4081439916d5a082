/*
 * Holds summary statistics for a data set: float mean and standard deviation, int minimum and
 * maximum, and a count of invalid entries, all zeroed by the constructor.
 */
package rmap.pkg0;

public class Medidas_de_Dispersion
{
  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------
  public Medidas_de_Dispersion()
  {
    this.media = 0.0f;
    this.desviacion_estandard = 0.0f;
    this.minimo = 0;
    this.maximo = 0;
    this.numero_de_entradas_invalidas = 0;
  } // ()
  //--------------------------------------------------------------------------
  float media;
  float desviacion_estandard;
  int minimo;
  int maximo;
  int numero_de_entradas_invalidas;
  /**
   * Starts false from this initializer, since the constructor leaves it untouched.
   */
  boolean datos_validos = false;
} // Medidas_de_Dispersion

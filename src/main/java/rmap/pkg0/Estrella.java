/*
 * Holds one star of a constellation figure: right ascension in hours and declination in degrees,
 * each set from whole-unit, minute and second parts, plus a magnitude, an index and a name.
 */
package rmap.pkg0;

//--------------------------------------------------------------------------
  public class Estrella {
//--------------------------------------------------------------------------
   public double Right_Ascension = 0.0; // horas
   /**
    * Signed degrees; set_Declinacion_gms applies the sign to the whole sum, so -1, 0, 17, 28 gives
    * -(17/60 + 28/3600), about -0.2911, which a signed degree argument of 0 could not express.
    */
   public double Declination = 0.0;     // grados
   public double Magnitude = 0.0;
   public int indice = 0;
   public String name = "";

//--------------------------------------------------------------------------
  public void set_RA_gms(int h, int m, int s) { Right_Ascension = h + m / 60.0 + s / 3600.0; }
//--------------------------------------------------------------------------
  // El signo va aparte para poder dar declinaciones entre 0 y -1 grados (Mintaka: -1, 0, 17, 28)
  public void set_Declinacion_gms(int signo, int g, int m, int s) { Declination = signo * (g + m / 60.0 + s / 3600.0); }
//--------------------------------------------------------------------------
  public void set_Indice(int indice) { this.indice = indice; }
//--------------------------------------------------------------------------
  public void set_name(String name) { this.name = name; }
//--------------------------------------------------------------------------
  public int get_indice() { return indice; }
 }

/*
 * Pairs a file name with a validity flag through plain getters and setters; a new instance starts
 * with an empty name and marked not valid.
 */
package rmap.pkg0;

public class Nombre_de_Fichero_DB 
{
  public void  setName(String name)     
  {
      this.nombre = name;
  }
  
  public void  setValid(boolean valid) { this.valid = valid; }
  
  public String getName()   { return nombre; }
  public boolean  isValid() { return valid;  }
  //----------------------------------------------------------------------------
  private  String nombre;
  private  boolean valid;

  // Método constructor
  public  Nombre_de_Fichero_DB()
  {
    nombre = "";
    valid = false;
  } // ()
  //----------------------------------------------------------------------------
  
}// Nombre_de_Fichero_DB

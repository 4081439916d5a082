/*
 * Stores a named figure of up to 20 stars and 20 links, each link holding two indices in its
 * extremo array. Both arrays are filled with fresh objects in the constructor, so addEnlace and
 * setEstrella write into existing slots rather than replacing them. setConstelacion builds and
 * returns a separate copy of another constellation and leaves this one unchanged.
 */
package rmap.pkg0;

//--------------------------------------------------------------------------
  public class Constelacion {
//--------------------------------------------------------------------------
   private String nombre = "" ;
   private Estrella[] estrellas = new Estrella[20];
   public Enlace[] enlaces = new Enlace[20];
   
//--------------------------------------------------------------------------    
  public Constelacion() {     
//--------------------------------------------------------------------------  
   for (int i=0; i < enlaces.length; i++) { enlaces[i] = new Enlace(); }
   for (int i=0; i < estrellas.length; i++) { estrellas[i] = new Estrella(); }
   }

//--------------------------------------------------------------------------
   public  Enlace setEnlace (Enlace e) {
//--------------------------------------------------------------------------
    Enlace en = new Enlace();
    en.extremo[0] = e.extremo[0];
    en.extremo[1] = e.extremo[1];
    return en;
   }

//--------------------------------------------------------------------------
  public void setNombre(String nombre) { this.nombre = nombre; }
//--------------------------------------------------------------------------
  public void addEnlace(int NumeroDeOrden, int indice1, int indice2) {
  // NumeroDeOrden must lie in 0 to 19; any other value throws ArrayIndexOutOfBoundsException.
  enlaces[NumeroDeOrden].extremo[0] = indice1;
  enlaces[NumeroDeOrden].extremo[1] = indice2;
   }
//--------------------------------------------------------------------------
  public void setEstrella(int NumeroDeOrden, Estrella estrella) throws Exception  {
   // Writes the given star's fields into the slot's existing object instead of storing the passed
   // reference.
   estrellas[NumeroDeOrden].Declination = estrella.Declination;
   estrellas[NumeroDeOrden].Magnitude = estrella.Magnitude;  
   estrellas[NumeroDeOrden].Right_Ascension = estrella.Right_Ascension;
   estrellas[NumeroDeOrden].indice = estrella.indice;
   estrellas[NumeroDeOrden].name = estrella.name;
   }
//--------------------------------------------------------------------------
  public Enlace getEnlace(int NumeroDeOrden) { return enlaces[NumeroDeOrden]; }
//--------------------------------------------------------------------------
  public Estrella getEstrellas(int indice) { return estrellas[indice]; }
//--------------------------------------------------------------------------
  public Constelacion setConstelacion (Constelacion c) throws Exception  {
  Constelacion cc = new Constelacion();
  for (int i = 0; i < enlaces.length ; i++) {cc.enlaces[i] =  setEnlace (c.enlaces[i]);}
  // Each star lands in the slot named by its own indice rather than at i, so every indice must lie
  // in 0 to 19 or this throws.
  for (int i = 0; i < estrellas.length; i++) {cc.setEstrella(c.estrellas[i].indice, c.estrellas[i]);}
  cc.nombre = c.nombre;
  return cc;
  }
 
 }

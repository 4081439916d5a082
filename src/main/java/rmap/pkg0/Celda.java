/*
 * Accumulates statistics for one cell: number of observers, total count, a count relative to a
 * mean, and the averages derived from them. set_datos loads fresh values and suma_datos adds more.
 * Both then recompute the averages through promedia and promedia_relativa, which divide a summed
 * count by a summed observer number. Fields are public and mutable, and set_Celda copies them one
 * by one from another cell.
 */
package rmap.pkg0;

import java.io.Serializable;

//---------------------------------------------------
 public class Celda  implements Serializable {
 //--------------------------------------------------------------
  static final long serialVersionUID = 100001L;
  public int numero_de_observadores = 0;
  public int conteo_total = 0;
  public float conteo_relativo  = 0;
  public float estimacion = 0;
  public float estimacion_relativa = 0;
   
  //...........copies all values from another cell.........
  public void set_Celda(Celda c) { numero_de_observadores = c.numero_de_observadores; 
                                   // Copies all five statistic fields, which are primitives, so
                                   // nothing stays shared with the source cell.
                                   conteo_relativo = c.conteo_relativo;
                                   conteo_total =  c.conteo_total; 
                                   estimacion =  c.estimacion; 
                                   estimacion_relativa = c.estimacion_relativa; }
 //..................................
  
   int get_numero_de_observadores() {return numero_de_observadores;}
   
   int get_conteo_total() { return conteo_total ;} 
                             
   float get_conteo_relativo() {return conteo_relativo ;} 
    
 //.....................................................
  public void promedia(long num_obs, long cont) throws Exception {
  //.....................................
  long n = get_numero_de_observadores() + num_obs;
  // Combines the stored totals with the given ones without saving the sums, so only estimacion
  // changes.
  long c = get_conteo_total() + cont;
  // With no observers in total, the old estimacion is kept, which avoids dividing by zero.
  if (n>0){
  // Multiplying by 1.0F gives float division: c=20 and n=8 yield 2.5, not 2.
  estimacion = c/(n*1.0F);
  }
  }
 //.........................................................................
  public void promedia_relativa(long num_obs, float cont_rel) throws Exception {
//..................................   
  long n = get_numero_de_observadores() + num_obs;
  // Follows the same pattern as promedia, but over relative counts, and only estimacion_relativa
  // is written.
  float c = get_conteo_relativo()   + cont_rel;
  if (n>0){
   estimacion_relativa = c/(n*1.0F);  
  }
  }
//...........................................................................  
  void estima() throws Exception { promedia( numero_de_observadores,conteo_total);}
//-----------------------------------------------------------------------------------------------------------------------------------------------     
  void estima_relativa() throws Exception { promedia_relativa( numero_de_observadores, conteo_relativo); }
//------------------------------------------------------------------------------------------------------------------------------------------------
  // Count scaled so that a count equal to the mean gives 50
  float calcula_conteo_relativo(int conteo_total, float media)throws Exception {
//-------------------------------------------------------------------------------------------------
    float cr = 0;
	// A mean of zero or less leaves the result at 0.
	if(media > 0 ) {
            // Example: a count of 30 against a mean of 60 gives 1500/60 = 25.
            cr = (conteo_total*50.0F)/media;
	}
	return (cr);
    }
//-----------------------------------------------------------------------------------------------        
void set_datos(int numero_de_observadores, int conteo_total, Medidas_de_Dispersion medidas) throws Exception{
//----------------------------------------------------------
    this.numero_de_observadores = numero_de_observadores;
    this.conteo_total = conteo_total;
    // estima passes the cell's own values to promedia, doubling both sums. The ratio is still
    // conteo_total over observers: for example, 10 and 4 give 20/8 = 2.5.
    estima();
    // Must run before the next line, which averages the relative count computed here.
    conteo_relativo = calcula_conteo_relativo(conteo_total, medidas.media); 
    promedia_relativa(this.numero_de_observadores, conteo_relativo);  
   }
//................................................................   
  void set_estimacion(float p) { estimacion = p; }   

 //...................................................................
   double get_estimacion() { return estimacion;}
 //...................................................................
   void set_porcentaje_relativo(float pr) { estimacion_relativa = pr; }
 //........................................................................  
   double get_porcentaje_relativo() { return estimacion_relativa;}
 //................................................................................ 
   void  suma_a_numero_de_observadores(long s) { numero_de_observadores += s; }
 //................................................................................ 
   void suma_a_conteo_total(long cont) { conteo_total += cont; }
 //................................................................................ 
   void suma_a_conteo_relativo(float cont_rel) { conteo_relativo += cont_rel; }
 //................................................................................ 
   void suma_datos(long nobs, long cont, float cont_rel) throws Exception{
   //................................................................................ 
   suma_a_numero_de_observadores(nobs);  
   suma_a_conteo_total(cont); 
   suma_a_conteo_relativo(cont_rel);
   // Both estimates run after all three sums, since they read the updated totals.
   estima();
   estima_relativa(); }
 //................................................................................ 
   }

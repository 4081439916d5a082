/*
 * Plain mutable record for one data point: sky coordinates (AR, Dec, Azimut, Elevacion), observers
 * and count with their averages, and monthly statistics. Every number starts at zero and
 * valid_data starts true.
 */
package rmap.pkg0;

//-----------------------   
    public  class ConjuntoDatos {
//-----------------------------        
      public Float  AR = 0f;
      public Float  Dec = 0f;
      public Float  Azimut = 0f;
      public Float  Elevacion = 0f;
      public int obs = 0;
      public int conteo = 0;
      public Float  average = 0f;
      public Float  relative_count = 0f;
      public Float  relative_count_average = 0f;
      public Float  monthly_average = 0f;
      public int monthly_maximum = 0;
      public int monthly_minimum = 0; 
      public Float monthly_standard_deviation = 0f;  
      public int monthly_number_of_invalid_entries = 0;
      public boolean valid_data = true; 
    } 
//------------------------------------------------------------------------------------------------------------------

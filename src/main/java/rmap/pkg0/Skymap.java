package rmap.pkg0;

import cadenas.FechaHora;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Sky grid of ASRDIV × DECDIV cells (72 × 36); each column spans 1/3 hour of right ascension and
 * each row 5 degrees of declination.
 */
public class Skymap implements Serializable
{
  static final long serialVersionUID = 100001;

  public      float quality_factor = 1.0f;
  public     boolean usado = false;
  
  public GregorianCalendar hora = new GregorianCalendar();
  public             int ASRDIV = 72;
  public             int DECDIV = 36;
  public          double ASRREF = 0.0;
  
  /**
   * Sized from ASRDIV and DECDIV when the object is built; changing those public fields later
   * makes the loops disagree with the array size.
   */
  public Celda [][] celdas = new Celda [ASRDIV][DECDIV];

  static int NUMERO_DE_OBSERVADORES = 1;
  static int            CONTEO = 2;
  static int         ESTIMACION = 3;
  static int ESTIMACION_RELATIVA = 4;
  static int      CONTEO_RELATIVO = 5;

  //---------------------------------------------------------------------------------------
  public Skymap()
  {
    int x= 0;
    int y = 0;
    
    this.usado = false;
    this.hora = new GregorianCalendar ();
    
        for (x = 0; x < ASRDIV; x++)
        {
            for (y = 0; y < DECDIV; y++)
            {
              // Every slot must hold a Celda, because the copy and sum methods call into cells
              // without null checks.
              celdas [x][y] = new Celda ();
            } // for y
        } // for x
  } // Constructor

  //------------------------------------------------------------------------------
  // Copia el contenido de otro Skymap en éste.
  //------------------------------------------------------------------------------

  public void set_Skymap (Skymap sk)
  {
    int x = 0;
    int y = 0;
    this.usado = sk.usado;
    // Copies the instant into this object's own calendar, whereas set_hora shares the caller's.
    // ASRREF is not copied.
    this.hora.setTime(sk.hora.getTime());
    this.quality_factor = sk.quality_factor;
    for (x = 0; x < ASRDIV; x++)
    {
      for (y = 0; y < DECDIV; y++)
      {
        celdas [x][y].set_Celda (sk.get_celda(x,y));
      } // for y
    }  // for x
  } // set_Skymap

  //--------------------------------------------------------------------------------
  // hora
  //--------------------------------------------------------------------------------
  void set_hora(GregorianCalendar gc)
  {
    // Keeps the caller's calendar object, so later changes to gc show up here.
    this.hora = gc;
  } // set_hora 

  GregorianCalendar get_hora()
  {
    return hora;
  }

  //--------------------------------------------------------------------------------
  // celdas individuales
  //--------------------------------------------------------------------------------

  void set_celda_xy (int x, int y, Celda c)
  {
    // Only these four fields are copied; the existing cell object stays in place.
    this.celdas [x][y].numero_de_observadores =  c.numero_de_observadores;
    this.celdas [x][y].conteo_total           =  c.conteo_total; 
    this.celdas [x][y].estimacion             =  c.estimacion;
    this.celdas [x][y].estimacion_relativa    =  c.estimacion_relativa;
  } // set_celda
    
  //--------------------------------------------------------------------------------------------------------
  Celda get_celda (int x, int y)
    {
      return celdas [x][y];
    } // get_celda

  //--------------------------------------------------------------------------------------------------------
  // Suma los datos de la celda c a la celda celdas[x][y].
  //--------------------------------------------------------------------------------------------------------  

  void sumar_celda_xy (int x, int y, Celda c) throws Exception
  {
    // Only observers, total count and relative count are added; the estimate fields of c are not.
    long nobs = c.get_numero_de_observadores();
    long cont = c.get_conteo_total();
    float crel = c.get_conteo_relativo();
    
    this.celdas [x][y].suma_datos (nobs, cont, crel);
    
  } // sumar_celda_xy
    
  //--------------------------------------------------------------------------------------------------------
  int[] get_posicion_celda(
                          double ascension_recta,
                          double declinacion
                          )
  {
    int pos[] = new int [2];

        // 24 h is the same point as 0 h.
        if (ascension_recta==24)
        {
            ascension_recta=0.0;
        } // if

        // Column = RA / (1/3 h), truncated toward zero: 5.5 h gives 16, 23.9 h gives 71, -0.1 h
        // gives 0, -1 h gives -3 and wraps to 69. Only one wrap is applied, so RA must lie between
        // -24 and just under 48 h.
        pos[0] = (int) (ascension_recta / 0.3333333333);
        if (pos[0] > ASRDIV - 1)
        {
            pos[0] = pos[0] - ASRDIV;
        }
        if (pos[0] < 0)
        {
            pos[0] = ASRDIV + pos[0];
        }
        // Row = (90 + dec) / 5: dec -90 gives 0, 0 gives 18, 89 gives 35. Negative rows are
        // clamped to 0.
        pos[1] = (int) ((90 + declinacion) / 5.0);
        if (pos[1] < 0)
        {
          pos[1] = 0;
        }
        return (pos);
  } // get_posicion_celda
    
  //--------------------------------------------------------------------------------------------------------
  // Suma la celda c al bloque de 3x3 celdas centrado en la posición dada, reflejando en los polos.
  //--------------------------------------------------------------------------------------------------------
    
  void set_square_footprint_2(
                                double ascension_recta, 
                                double declinacion, 
                                Celda c) 
            throws Exception
  {
    int pos[] = new int [2] ;

    pos = get_posicion_celda (ascension_recta, declinacion);
    boolean outlimit = false; 

    // y walks the three columns around the centre and x the three rows; each of the nine cells
    // receives all of c.
    for (int y = pos[0] - 1; y < pos[0]+2; y++)
    {
        for (int x = pos[1] - 1; x < pos[1]+2; x++)
        {
            int a = y;
            int b = x;

            if(a > ASRDIV-1)
            {
              a = a - ASRDIV; 
            } // if 
            if(a < 0)
            {
              a = ASRDIV + a; 
            } // if 
            
            // las ascensiones rectas se ordenan de izquierda a derecha
            // las declinaciones, de abajo hacia arriba
            // comienza en 0
            
            // hacia arriba, hacia adentro
            if(b > DECDIV - 1)  // estamos arriba
            {
              // Row 36 folds back to 35 and 37 to 34; on the south side, -1 folds to 0.
              b = (DECDIV - 1) - (b - DECDIV); // b = corrección vertical
              outlimit = true;
            }  // if  
            // hacia abajo, hacia adentro
            if(b < 0)           // está afuera
            {
              b = -b - 1;  // corrección b vertical
              outlimit = true;
            }  // if  

            if(outlimit) // sólo si está afuera
            {
              // Both branches give column 72 - a, wrapped: a=10 gives 62, a=40 gives 32, a=0 gives
              // 0. This depends on ASRDIV being twice DECDIV.
              if(a < DECDIV - 1)// lado izquierdo
              {
              a = a + 2*(DECDIV - a);      
              outlimit= false; // no necesitaremos outlimit nuevamente
              if(a > ASRDIV - 1) a = a - ASRDIV;
              } // if
              else     // lado derecho
              {
              a = a - 2*(a - DECDIV);      // asc
              outlimit= false; // no necesitaremos outlimit nuevamente
              if(a <0) a = a + ASRDIV;  
              }  // else 
            } // if   outlimit

            sumar_celda_xy(a, b, c);

          } // for x
        } // for y
  } // set_square_footprint (X,Y)

  //--------------------------------------------------------------------------------------------------------
  // Suma la celda c a tres filas de tres celdas alrededor de la posición desplazada.
  //--------------------------------------------------------------------------------------------------------
    
  void set_square_footprint_1(
                                double ascension_recta, 
                                double declinacion, 
                                int offsetx,
                                int offsety, 
                                Celda c) 
            throws Exception
  {
    int pos [] = new int[2];
    pos = get_posicion_celda (ascension_recta, declinacion);
    // The centre is the given position shifted by the offsets; the centre row, the row above and
    // the row below each get three adjacent columns.
    int ox   = pos[0] + offsetx;
    int oy   = pos[1] + offsety;
    int x = ox;
    int y   = oy;

    //---------------------------------------------------------------------------------------------------
    if(y < 0) // por debajo del polo sur -> se mantienen los asc y rebota hacia arriba
       {
         y = 0;
         if(x < (DECDIV-1)) // se mantiene la dec y rebota a la izquierda 
         {
          // Equals 71 - x (x=10 gives 61, x=40 gives 31), one column off from the 72 - a used in
          // set_square_footprint_2.
          x = (x + 2 * (DECDIV - 1 - x) + 1);
          if(x > ASRDIV - 1) x = x - ASRDIV;
         }  // if izquierda
         else            //...a la derecha
         {
          x = (x  - 2 * (x - (DECDIV - 1))+ 1); // termina en x+1
          if(x < 0) x = ASRDIV -1;
         } // else 
       } // if abajo

    if(y > DECDIV - 1) // por encima del polo norte -> se mantienen los asc y 
       {               // se rebota hacia abajo
      y = DECDIV -1; 
         if(x < (DECDIV-1)) // se mantiene la dec y rebota a la izquierda            
         {
          x = (x + 2 * (DECDIV - 1 - x) + 1);
          if(x > ASRDIV - 1) x = x - ASRDIV;
         }  // if izquierda
         else                                // lado derecho
         {
          x = (x  - 2 * (x - (DECDIV - 1))+ 1);
          if(x < 0) x = ASRDIV -1;
         } // else
       } // if arriba
    
     // Any negative column becomes 71, which matches a true wrap only for -1; a column above 71 is
     // reduced by 72 once.
     if(x < 0) x = ASRDIV -1; // cruzo el cero por asc baja
     if(x > ASRDIV - 1) x = x - ASRDIV;       // cruzo el cero por asc alta  
     sumar_celda_xy(x, y, c);                   // central 


     //---------------------------------------------------------
     //Se pasa a la casilla de la derecha
     x++;
     if(x > (ASRDIV-1)) {x = x - ASRDIV;} 
     sumar_celda_xy(x, y, c);
     
     // Se retrocede dos casillas, a la casilla de la izquierda
     x--; if(x < 0) {x = ASRDIV -1;}
     // Two steps back from the right neighbour reach the left one, with wrap: centre 71, right 0,
     // left 70.
     x--; if(x < 0) {x = ASRDIV -1;}

     sumar_celda_xy(x, y, c);
     //--------------------------------------------------------------------
     
     // Se recomienza desde el origen
     x = ox;
     y = oy;
     
     //Se pasa a la casilla superior, incrementando en dec
     y++; 

     if(y > (DECDIV -1))
       {
         y = DECDIV -1;
         if(x < (DECDIV-1)) // se mantiene la dec y rebota a la izquierda            
         {
          x = (x + 2 * (DECDIV - 1 - x) + 1);
          if(x > ASRDIV - 1) x = x - ASRDIV;
         }  // if izquierda
         else                                // lado derecho
         {
          x = (x  - 2 * (x - (DECDIV - 1))+ 1);
          if(x < 0) x = ASRDIV -1;
         } // else
       } // if arriba

     if(x < 0) x = ASRDIV -1; // cruzo el cero por asc baja
     if(x > ASRDIV - 1) x = x - ASRDIV;       // cruzo el cero por asc alta  


     sumar_celda_xy(x, y, c);                   // central 


     x++;
     if(x > (ASRDIV-1)) {x = x - ASRDIV;} 
     sumar_celda_xy(x, y, c);

     // Se retrocede dos casillas, a la casilla de la izquierda
     x--; if(x < 0) {x = ASRDIV -1;}
     x--; if(x < 0) {x = ASRDIV -1;}

     sumar_celda_xy(x, y, c);
    //--------------------------------------------------------------
    
    x = ox;
     y  = oy;
     //Se regresa al origen y se pasa a la casilla inferior
     
     y--;          //dec
     //------------------------------------------------------------------------------------------
        if(y < 0) // por debajo del polo sur -> se mantienen los asc y rebota hacia arriba
       {
         y = 0;
         if(x < (DECDIV-1)) // se mantiene la dec y rebota a la izquierda 
         {
          x = (x + 2 * (DECDIV - 1 - x) + 1);
          if(x > ASRDIV - 1) x = x - ASRDIV;
         }  // if izquierda
         else            //...a la derecha
         {
          x = (x  - 2 * (x - (DECDIV - 1))+ 1); // termina en x+1
          if(x < 0) x = ASRDIV -1;
         } // else
       } // if abajo

     if(x < 0) x = ASRDIV -1; // cruzo el cero por asc baja
     if(x > ASRDIV - 1) x = x - ASRDIV;       // cruzo el cero por asc alta  

     sumar_celda_xy(x, y, c);                   // central 

     //Se pasa a la casilla de la derecha
     x++;
     if(x > (ASRDIV-1)) {x = x - ASRDIV;} 
     sumar_celda_xy(x, y, c);
     
     // Se retrocede dos casillas, a la casilla de la izquierda
     x--; if(x < 0) {x = ASRDIV -1;}
     x--; if(x < 0) {x = ASRDIV -1;}

     sumar_celda_xy(x, y, c);

    }// set_square_footprint_1

//--------------------------------------------------------------
    public int unir (Skymap a, int tipo) throws Exception
    {
      int x = 0;
      int y = 0;

      String hora1 = "";
      String hora2 = "";

      FechaHora horax = new FechaHora();

      hora1 = horax.presenta_AMD(this.hora);
      hora2 = horax.presenta_AMD(a.hora);

      // tipo 1: misma fecha; tipo 2: mismo mes; tipo 3: siempre
      if(!(hora1.equals(hora2) & tipo ==1)
         && !(this.hora.get(Calendar.MONTH)==a.hora.get(Calendar.MONTH) & tipo ==2)
         && tipo != 3) return 1;
      
      // Adds a's observers, total counts and relative counts into this map; this map's hora, usado
      // and quality_factor are left as they were. Both grids must be the same size.
      for (x = 0; x < ASRDIV; x++)
      {
        for (y = 0; y < DECDIV; y++)
        {
          this.celdas [x][y].suma_datos (a.celdas[x][y].get_numero_de_observadores(),
                                         a.celdas[x][y].get_conteo_total(), 
                                         a.celdas[x][y].get_conteo_relativo()
                                         );
        } // fory
      } // forx
    // 0 means the maps were merged.
    return 0;
  } // Unir

  //--------------------------------------------------------------
  
} // class Skymap

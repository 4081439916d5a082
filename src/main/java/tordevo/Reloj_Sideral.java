package tordevo;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Esta clase calcula el Día Juliano UT y la Hora Sideral instantánea según 
 * fecha, hora y longitud indicadas.
 * Usa GregorianCalendar para operar con fechas y horas
 */
public class Reloj_Sideral {
    boolean continuar=true;
    long count=10;
    int i=0;
    float f=0.1f;
    
    /**
     * Crea un objeto Date con la fecha y hora actual.
     * @return  Date con la fecha y hora actual.
     */
    public Date fechahora() {
        Date d = new Date();
        return d;
    }
    
    /**
     * Calcula el Día Juliano UT.
     * @param anyo  Año UT
     * @param mes   Mes UT
     * @param dia   Día UT
     * @param hora  Hora UT con fracción.
     * @return  Día juliano UT.
     */
    public double dia_juliano(int anyo, int mes, int dia, double hora) {
        int y;
        int x;
        boolean gauss_anteriores;        
        int aa, mm;
        double JD;
        // January and February count as months 13 and 14 of the previous year, so a leap day falls
        // at the end of the computed year.
        gauss_anteriores= ((mes==1) | (mes==2) );
        if (gauss_anteriores) {  // Si mes es Enero o Febrero
            aa=anyo-1;
            mm=mes+12;
        } else {
            aa=anyo;
            mm=mes;
        }
        
        y=0;
        // Packs the date as yyyymmdd, e.g. 1582,10,15 gives 15821015; earlier dates get no
        // Gregorian correction.
        if (15821015 <= anyo*10000+mes*100+dia) { // si año/mes/dia es igual o posterior a 15/10/1582
            x=aa/100;
            y=2-x+x/4;
        }
        // The casts keep whole days; hora/24 adds the day fraction, e.g. 18 h adds 0.75.
        JD=(int)(365.25*(aa+4716))+(int)(30.6001*(mm+1))+dia+y-1524.5;
        return JD+hora/24.0;
    }
    
    /**
     * Calcula el Día Juliano UT.
     * Es diferente al otro método ¿Por qué hay fechas que el resultado no coincide?
     * @param anyo  Año UT
     * @param mes   Mes UT
     * @param dia   Día UT
     * @param hora  Hora UT con fracción.
     * @return  Día juliano UT.
     */
    public double dia_juliano_1(int anyo, int mes, int dia, double hora) {
        int y;
        int x;
        boolean gauss_anteriores;        
        int aa, mm;
        int z,w;   
        gauss_anteriores= ((mes==1) | (mes==2) );
        if (gauss_anteriores) {  // Si mes es Enero o Febrero
            aa=anyo-1;
            mm=mes+12;
        } else {
            aa=anyo;
            mm=mes;
        }
        
        y=0;
        if (15821015 <= anyo*10000+mes*100+dia) { // si año/mes/dia es igual o posterior a 15/10/1582
            x=aa/100;
            y=2-x+x/4;
        }
        // For negative aa the cast truncates toward zero, so 0.75 is subtracted first.
        if (aa <0) {
            z=(int)(365.25*aa-0.75);
        } else {
            z=(int)(365.25*aa); 
        }
        w=(int)(30.6001*(mm+1));
        // 365.25*4716 - 1524.5 = 1720994.5, the same offset folded into dia_juliano.
        return y+z+w+dia+1720994.50+hora/24.0;
    }    
    
    /**
     * Calcula la Hora Sideral local. 
     * Para fecha en cualquier formato.
     * @param longitud  Longitud geográfica en grados.
     * @param anyo  Año UT
     * @param mes   Mes UT
     * @param dia   Día UT
     * @param hora  Hora UT 
     * @param minuto  Minuto UT 
     * @param segundo  Segundo UT con fracción.
     * @return  Hora Sideral local (0 para años anteriores a 1900).
     */
    public double calcula_hora_sideral(double longitud,
                                        int anyo,
                                        int mes,
                                        int dia,
                                        int hora,
                                        int minuto,
                                        double segundo) {
        double salida=0;
        
        double th; //Hora universal con decimales
        double dj; // Día Juliano UT
        double tita_0h_gr; //Hora sidérea de Greenwich a 0 horas UT, en segundos
        double tita_0h_gr_24h; //Hora sidérea de Greenwich a 0 horas UT, en horas
        double tita_th_gr; //Hora sidérea de Greenwich a la hora UT, en horas
        double dd; //Días desde JD1900    
        double T,lh,lst;
        
        // Seconds may carry a fraction, e.g. milliseconds from the GregorianCalendar overload.
        th=hora+minuto/60.0+segundo/3600.0;
        dj=dia_juliano(anyo,mes,dia,th);
        // Days since JD 2415020.0, then T in Julian centuries of 36525 days.
        dd=dj-2415020.0;
        T=dd/36525.0;        
        
        tita_0h_gr=23925.836+8640184.542*T+0.0929*T*T; // En segundos
        // Keeps only the fractional part of a day and turns it into hours, dropping whole days.
        tita_0h_gr_24h=((tita_0h_gr/86400.0)-(int)(tita_0h_gr/86400.0))*24.0;
        tita_th_gr=tita_0h_gr_24h+th;
        
        // Degrees to hours at 15 degrees per hour; positive longitudes add time.
        lh=(longitud/360.0)*24.0;
        
        lst=tita_th_gr+lh;
        // Brings the sum back into 0-24 hours; a single addition of 24 is enough while the sum
        // stays above -24.
        if (lst>24) { lst=lst%24.0; }  
        if (lst<0) { lst=lst+24; } 
        // As documented, years before 1900 always give 0.
        if (anyo < 1900) lst=0.0;
        
        return lst;
    }

    /**
     * Calcula la Hora Sideral local. 
     * Para fecha en formato GregorianCalendar.
     * @param longitud  Longitud geográfica en grados.
     * @param gc    Tiempo según GregorianCalendar
     * @return  Hora Sideral local (0 para años anteriores a 1900).
     */
    public double calcula_hora_sideral(double longitud,
                                        GregorianCalendar gc) {
        double horasid;

        int anyo;
        int mes;
        int dia;
        int hora;
        int minuto;
        double segundo;
                
        horasid=0;
        // Fields are read in gc's own time zone while the other overload expects UT, so gc should
        // be set to UTC.
        anyo=gc.get(GregorianCalendar.YEAR);
        mes=gc.get(GregorianCalendar.MONTH)+1;
        dia=gc.get(GregorianCalendar.DAY_OF_MONTH);
        hora=gc.get(GregorianCalendar.HOUR_OF_DAY);
        minuto=gc.get(GregorianCalendar.MINUTE);
        segundo=gc.get(GregorianCalendar.SECOND)+
                gc.get( GregorianCalendar.MILLISECOND)/1000.0;

        horasid=calcula_hora_sideral(longitud,
                                        anyo,
                                        mes,
                                        dia,
                                        hora,
                                        minuto,
                                        segundo);
        return (horasid);
    }
    
    /**
     * Convierte una número decimal a formato HH:MM:SS
     * @param h     Número decimal con una fracción que represente a HH, MM y SS
     * @return  String con la hora formateada.
     */
    public String get_hora_dec2str(double h) {
        String s="";
        String hhh;
        String mmm;
        String sss;       
        int hh, mm, ss;
        double md;
        
        // Truncates rather than rounds, e.g. 1.53125 h gives 31.875 min and "01:31:52".
        hh=(int)h;
        md=(h-hh*1.0)*60.0;
        mm=(int)md;
        ss=(int)((md-mm*1.0)*60.0);
        
        
        hhh=String.valueOf(hh);
        mmm=String.valueOf(mm);
        sss=String.valueOf(ss);       
        if (hhh.length() == 1) hhh="0"+hhh;
        if (mmm.length() == 1) mmm="0"+mmm;
        if (sss.length() == 1) sss="0"+sss;
        s=hhh+":"+mmm+":"+sss; 
        return s;
    }    
    
    public String get_fechahora_dec2str(int d, int m, int a, double h){
        String s="";
        String dat="";
        String hhh;
        String mmm;
        String sss;       
        int hh, mm, ss;
        double md;
        int diaextra=0;
        GregorianCalendar gc=new GregorianCalendar();
        gc.set(GregorianCalendar.DAY_OF_MONTH,d);
        gc.set(GregorianCalendar.MONTH,m-1);
        gc.set(GregorianCalendar.YEAR,a);

        // Shifts the hour by at most one day into 0-24 and moves the date to match; input outside
        // -24 to 48 stays out of range.
        if (h >= 24.0) {
            h=h-24.0;
            diaextra++;
        }
        
        if (h < 0.0) {
            h=h+24.0;
            diaextra--;
        }  
        
        // Adding days carries across month and year ends, e.g. 31/12 with h=25.5 gives 1/1 of the
        // next year at 01:30:00.
        gc.add(GregorianCalendar.DAY_OF_YEAR,
                diaextra);
        
        hh=(int)h;
        md=(h-hh*1.0)*60.0;
        mm=(int)md;
        ss=(int)((md-mm*1.0)*60.0);
        hhh=String.valueOf(hh);
        mmm=String.valueOf(mm);
        sss=String.valueOf(ss);       
        if (hhh.length() == 1) hhh="0"+hhh;
        if (mmm.length() == 1) mmm="0"+mmm;
        if (sss.length() == 1) sss="0"+sss;
        s=hhh+":"+mmm+":"+sss; 
        
        // Day, month and year are not zero-padded.
        dat=String.valueOf(gc.get(GregorianCalendar.DAY_OF_MONTH))+
            "/"+String.valueOf(gc.get(GregorianCalendar.MONTH)+1)+
            "/"+String.valueOf(gc.get(GregorianCalendar.YEAR))+" ";
        return dat+s;
    }
}

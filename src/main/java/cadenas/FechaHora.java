/*
 * Formats the fields of a GregorianCalendar as zero-padded date and time strings in several
 * layouts, and parses a fixed-width timestamp back into a calendar. Every formatting method pads
 * with Justifica.completa and then copies the given instant into the shared calendar fecha, so
 * getTime returns the last value formatted or parsed. presenta_junto_AMDHMS writes the same layout
 * that setTime_from_YYYYMMDDHHMMSS reads.
 */
package cadenas;

import java.util.GregorianCalendar;

public class FechaHora {
    /**
     * Starts at the creation time and is overwritten by each presenta_ call and by
     * setTime_from_YYYYMMDDHHMMSS.
     */
    private GregorianCalendar fecha= new GregorianCalendar();
    
    /**
     * Has a return type, so Java treats it as an ordinary method, not a constructor; objects come
     * from the default constructor.
     */
    public String FechaHora(){
        return "";
    }
    
    
    public String presenta_anyo_mes(GregorianCalendar g){
        String am="";
        String mm="";
        
        Justifica conv=new Justifica();
        // MONTH counts from zero, hence the +1, and the month is padded to two digits, so index 2
        // gives "03"; the year is not padded.
        mm=conv.completa(String.valueOf(g.get(GregorianCalendar.MONTH)+1),2);
        am=String.valueOf(g.get(GregorianCalendar.YEAR))+"-"+mm;
        
        fecha.setTime(g.getTime());
        return am;
    }
    
    public String presenta_AMD(GregorianCalendar g){
        String amd="";
        String mm="";
        String dd="";
        
        Justifica conv=new Justifica();
        mm=conv.completa(String.valueOf(g.get(GregorianCalendar.MONTH)+1),2);
        dd=conv.completa(String.valueOf(g.get(GregorianCalendar.DAY_OF_MONTH)),2);
        amd=String.valueOf(g.get(GregorianCalendar.YEAR))+"-"+mm+"-"+dd;
        
        fecha.setTime(g.getTime());
        return amd;
    }
    
    public String presenta_AMDHMS(GregorianCalendar g){
        String amdhms="";
        String mm="";
        String dd="";
        String hh="";
        String mi="";
        String se="";
        
        Justifica conv=new Justifica();
        mm=conv.completa(String.valueOf(g.get(GregorianCalendar.MONTH)+1),2);
        dd=conv.completa(String.valueOf(g.get(GregorianCalendar.DAY_OF_MONTH)),2);
        hh=conv.completa(String.valueOf(g.get(GregorianCalendar.HOUR_OF_DAY)),2);
        mi=conv.completa(String.valueOf(g.get(GregorianCalendar.MINUTE)),2);
        se=conv.completa(String.valueOf(g.get(GregorianCalendar.SECOND)),2);
        amdhms=String.valueOf(g.get(GregorianCalendar.YEAR))+"/"+
               mm+"/"+dd+" "+hh+":"+mi+":"+se;
        
        fecha.setTime(g.getTime());
        return amdhms;
    }
    
    public String presenta_AMDHMSmS(GregorianCalendar g){
        String amdhms="";
        String mm="";
        String dd="";
        String hh="";
        String mi="";
        String se="";
        String ms="";
        
        Justifica conv=new Justifica();
        mm=conv.completa(String.valueOf(g.get(GregorianCalendar.MONTH)+1),2);
        dd=conv.completa(String.valueOf(g.get(GregorianCalendar.DAY_OF_MONTH)),2);
        hh=conv.completa(String.valueOf(g.get(GregorianCalendar.HOUR_OF_DAY)),2);
        mi=conv.completa(String.valueOf(g.get(GregorianCalendar.MINUTE)),2);
        se=conv.completa(String.valueOf(g.get(GregorianCalendar.SECOND)),2);
        // Milliseconds need width 3: a value of 5 becomes "005", not "05".
        ms=conv.completa(String.valueOf(g.get(GregorianCalendar.MILLISECOND)),3);
        amdhms=String.valueOf(g.get(GregorianCalendar.YEAR))+"/"+
               mm+"/"+dd+" "+hh+":"+mi+":"+se+"."+ms;
        
        fecha.setTime(g.getTime());
        return amdhms;
    }
    
    public String presenta_junto_AMDHMS(GregorianCalendar g){
        String amdhms="";
        String mm="";
        String dd="";
        String hh="";
        String mi="";
        String se="";
        
        Justifica conv=new Justifica();
        mm=conv.completa(String.valueOf(g.get(GregorianCalendar.MONTH)+1),2);
        dd=conv.completa(String.valueOf(g.get(GregorianCalendar.DAY_OF_MONTH)),2);
        hh=conv.completa(String.valueOf(g.get(GregorianCalendar.HOUR_OF_DAY)),2);
        mi=conv.completa(String.valueOf(g.get(GregorianCalendar.MINUTE)),2);
        se=conv.completa(String.valueOf(g.get(GregorianCalendar.SECOND)),2);
        // No separators: a four-digit year yields exactly 14 characters, in the order
        // setTime_from_YYYYMMDDHHMMSS expects.
        amdhms=String.valueOf(g.get(GregorianCalendar.YEAR))+
               mm+dd+hh+mi+se;
        
        fecha.setTime(g.getTime());
        return amdhms;
    }
    
    public String presenta_hora(GregorianCalendar g){
        String fh="";
        String mm="";
        String dd="";
        String hh="";
        String mi="";
        String ss="";
        
        Justifica conv=new Justifica();
        dd=conv.completa(String.valueOf(g.get(GregorianCalendar.DAY_OF_MONTH)),2);
        hh=conv.completa(String.valueOf(g.get(GregorianCalendar.HOUR_OF_DAY)),2);
        mi=conv.completa(String.valueOf(g.get(GregorianCalendar.MINUTE)),2);
        ss=conv.completa(String.valueOf(g.get(GregorianCalendar.SECOND)),2);
        // Reuses presenta_anyo_mes for year and month, which already copies g into fecha before
        // the copy below.
        fh=presenta_anyo_mes(g)+"-"+dd+" "+hh+":"+mi+":"+ss;
        
        fecha.setTime(g.getTime());
        return fh;
    }
    
    public void setTime_from_YYYYMMDDHHMMSS(String cadena){
        int a=0;
        int m=0;
        int d=0;
        int h=0;
        int mi=0;
        int s=0;
        // Fixed offsets need at least 14 characters, with digits in these slots. Fewer characters
        // throw StringIndexOutOfBoundsException, other characters in these slots throw
        // NumberFormatException, and anything past the 14th is ignored.
        a=Integer.parseInt(cadena.substring(0, 4));
        m=Integer.parseInt(cadena.substring(4, 6));
        d=Integer.parseInt(cadena.substring(6, 8));
        h=Integer.parseInt(cadena.substring(8, 10));
        mi=Integer.parseInt(cadena.substring(10, 12));
        s=Integer.parseInt(cadena.substring(12, 14));
        // Month goes back to zero-based. This set leaves MILLISECOND as it was, and a lenient
        // calendar rolls out-of-range values such as month 13 into the next year.
        fecha.set(a,m-1,d,h,mi,s);
    }
    
    public GregorianCalendar getTime(){
        // Returns the shared calendar itself, so changes made by the caller alter this object's
        // stored time.
        return fecha;
    }
}

/*
 * Holds a name, two double coordinates (RA and Dec) and three GregorianCalendar dates, with a
 * getter and setter for each and no checks on any value.
 */
package rmap.pkg0;

import java.util.GregorianCalendar;

public class CorrienteMeteorica {
    private double RA=0.0,Dec=0.0;
    /**
     * Setters store the calendar reference passed in and getters return that same object, so
     * changing a returned calendar changes this object's state.
     */
    private GregorianCalendar dateini,datefin,datemax;
    private String name;
    /**
     * Each date starts as a new GregorianCalendar, which holds the time of construction, so the
     * getters return a calendar rather than null unless a setter has been given null.
     */
    public CorrienteMeteorica(){
        name="";
        dateini=new GregorianCalendar();
        datefin=new GregorianCalendar();
        datemax=new GregorianCalendar();
    }
    public double getDec() {return Dec;}
    public double getRA() {return RA;}
    public void setDec(double Dec) {this.Dec = Dec;}
    public void setRA(double RA) {this.RA = RA;}
    public String getName() {return name;}
    public void setName(String name) {this.name = name;}
    public void setDatefin(GregorianCalendar datefin) {this.datefin = datefin;}
    public void setDateini(GregorianCalendar dateini) {this.dateini = dateini;}
    public void setDatemax(GregorianCalendar datemax) {this.datemax = datemax;}
    public GregorianCalendar getDatefin() {return datefin;}
    public GregorianCalendar getDateini() {return dateini;}
    public GregorianCalendar getDatemax() {return datemax;}
}

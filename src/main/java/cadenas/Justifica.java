/*
 * Left-pads strings with zeros to a fixed width for FechaHora's date fields.
 */
package cadenas;

public class Justifica {
    public String Justifica(String s, int mantisa){
        return completa(s,mantisa);
    }
    
    public String Justifica(){
        return "";
    }
    
    public String completa(String s, int mantisa){
        String aux="";
        // Shorter strings get zeros in front ("7" with width 3 gives "007"); longer ones are never
        // truncated.
        if (s.length()<mantisa){
            for(int i=0;i<(mantisa-s.length());i++){
                aux="0"+aux;
            }
            aux=aux+s;
        } else {
            aux=s;
        }
        return aux;
    }
    
}

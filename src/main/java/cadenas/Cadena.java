/*
 * Wraps one string and tests it as a signed integer, a four-part dotted address or a file name
 * without forbidden characters; isIP runs each dotted piece through the argument form of
 * isIntNumber.
 */
package cadenas;

/**
 * Métodos para una cadena principalmente numéricas
 */
public class Cadena {
    String cadena;

    public Cadena(String content) {
        cadena=content;
    }

    public String getCadena() {
        return cadena;
    }

    public void setCadena(String cadena) {
        this.cadena = cadena;
    }
    
    public boolean isIntNumber() {
        boolean correcto=!cadena.isEmpty();
        if (!cadena.isEmpty()){
            // & binds tighter than |, so the first character fails when it is not a digit and is
            // either alone or not a sign: "-12" passes, "+" fails.
            if ((cadena.length()==1 | cadena.charAt(0) != '+' & cadena.charAt(0) != '-') & (cadena.charAt(0)<'0'|cadena.charAt(0)>'9')) {
                correcto=false;
            }
            for (int i=1;i<cadena.length();i++) {
                if (cadena.charAt(i)<'0'|cadena.charAt(i)>'9') {
                    correcto=false;
                }
            }
        }
        return correcto;
    }
    
    /**
     * No empty guard here: an empty argument makes charAt throw, so isIP rejects empty pieces
     * first.
     */
    public boolean isIntNumber(String cadena) {
        boolean correcto=true;
        if ((cadena.length()==1 | cadena.charAt(0) != '+' & cadena.charAt(0) != '-') & (cadena.charAt(0)<'0'|cadena.charAt(0)>'9')) {
            correcto=false;
        }
        for (int i=1;i<cadena.length();i++) {
            if (cadena.charAt(i)<'0'|cadena.charAt(i)>'9') {
                correcto=false;
            }
        }
        return correcto;
    }
    
    public boolean isIP() {
        boolean correcto=true;
        // The -1 limit keeps trailing empty pieces, so "1.2.3." yields four parts and fails on the
        // last one instead of collapsing to three.
        String[] cifra = cadena.split("\\.", -1);
        if (cifra.length != 4) {
            return false;
        }
        for (int i=0;i<4;i++){
            if (cifra[i].isEmpty()){
                return false;
            }
            if (!isIntNumber(cifra[i])) {
                return false;
            }
            // A piece too long for int makes parseInt throw NumberFormatException.
            if (Integer.parseInt(cifra[i])>255|Integer.parseInt(cifra[i])<0) {
                return false;
            }            
        }        
        return correcto;
    }
    
    public String just2Digits() {
        String s=cadena;
        if (cadena.length()==1) {
            s="0"+cadena;
        }      
        return s; 
    }
    
    public boolean isCorrectDirFileName(){
        boolean correcto=true;
        for (int i=0;i<cadena.length();i++){
            // Colons and slashes are allowed, so whole paths can pass; an empty string returns
            // true.
            if (cadena.charAt(i)=='<'|cadena.charAt(i)=='>'|cadena.charAt(i)=='"'|
                    cadena.charAt(i)=='|'|cadena.charAt(i)=='?'|cadena.charAt(i)=='*'|
                    cadena.charAt(i)<0x20){
                correcto=false;
            }
        }
        return correcto;
    }
}

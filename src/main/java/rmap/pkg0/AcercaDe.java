/*
 * Assembles the program's fixed About text in the constructor and passes it to a MessageBox. The
 * other fields, including a log window titled Help, are created along with each instance.
 */
package rmap.pkg0;

import ficheros.FicheroTexto;

import java.io.File;

import report.MessageBox;
import report.Ventana_de_Log;

//------------------------------------------------------------------------------------------   
   
   
  public class AcercaDe {
//--------------------------------   
     private String texto = "";  
     private File f =  new File("");
     private FicheroTexto fa = new FicheroTexto();
     private String nombre = "";
     private Ventana_de_Log ventanalog = new Ventana_de_Log( "Help", false, true);
     private MessageBox mb = new MessageBox();  
  
     
     public AcercaDe() throws Exception {
        
       // Lines are centred by hand with leading spaces and separated by embedded newlines, so
       // editing a line means adjusting its padding to keep the layout.
       texto = "                        Radio Meteor Activity Projection\n\n"+
            "                                        RaMAP 1.7\n\n"+
            " The program is  provided \"AS IS\". This program comes with \n"+
            " ABSOLUTELY NO  WARRANTY.  It  cannot  be  assured  that the \n"+   
            " program is  bug-free. This  is free software,  and  you are \n"+
            " welcome to redistribute it.                                 \n"+
            "                                                             \n"+
            "                               author@mail.example\n\n"+
            "                             (c) Jane Doe\n\n"+
            "                                       May/2013\n\n" + 
            "                              Gran Canaria - Spain\n\n\n";
      
       // The text is handed to the message box only once, at the end of construction.
       mb.SetMessage(texto);
     }
    
 }

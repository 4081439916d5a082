/*
 * Provides an AWT log window with a text area, a debug checkbox, a clean button and an exit
 * button. log prefixes a timestamp when insert_time is set, appends the line to the area and
 * mirrors it to salfic once a file name has been assigned to salfic. log_depuracion logs only
 * while the checkbox is ticked. salva_log writes the whole area to a new file. handleEvent matches
 * button labels in either language, and closing the window hides it rather than disposing it.
 */
package report;

import cadenas.FechaHora;

import ficheros.FicheroTexto;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.GregorianCalendar;

public class Ventana_de_Log extends Frame {
  private Button clean_button = new Button();
  private Checkbox loggingchk= new Checkbox();
  private TextArea salida = new TextArea();
  private Button exit_button = new Button();
  private Frame f=new Frame();
  public static final int SPANISH=1;
  public static final int ENGLISH=2;
  /**
   * Because this starts as SPANISH, the buttons get Spanish labels when the window is built, until
   * set_language is called.
   */
  private int language=SPANISH;
  public String traza="";
  private boolean insert_time=true;
  /**
   * Read by elementos_de_la_ventana, so constructors set it before building the window. When true,
   * the checkbox and clean button are left out.
   */
  private boolean remove_upper_line=false;
  /**
   * Log lines are mirrored here only after the caller opens it with asigna_nombre_escritura, which
   * sets its nombre.
   */
  public FicheroTexto salfic=new FicheroTexto();

  public Ventana_de_Log()
  {
	  super();
	  elementos_de_la_ventana();
	  pack();
  }

  public Ventana_de_Log(String title)
  {
	  super(title);
	  elementos_de_la_ventana();
	  pack();
  }

  public Ventana_de_Log(String title, boolean insert_time)
  {
	  super(title);
	  this.insert_time=insert_time;
	  elementos_de_la_ventana();
	  pack();
  }

  public Ventana_de_Log(String title, boolean insert_time, boolean remove_upper_line)
  {
	  super(title);
	  this.insert_time=insert_time;
	  this.remove_upper_line=remove_upper_line;
	  elementos_de_la_ventana();
	  pack();
  }
  
  public void ir_al_principio()
  {
	  // Puts the caret at position 0 with an empty selection.
	  salida.select(0,0);
  }
  
  public void set_language(int l)
  {
	  language=l;
	  select_language();
  }
  /**
   * A value other than the two constants leaves the labels as they were.
   */
  private void select_language()
  {
	  switch (language)
	  {
	  case SPANISH:
		  clean_button.setLabel("Limpiar");
		  loggingchk.setLabel("Depurar");
		  exit_button.setLabel("Salir");
		  break;
	  case ENGLISH:
		  clean_button.setLabel("Clean");
		  loggingchk.setLabel("Debug");
		  exit_button.setLabel("Exit");
		  break;
	  }
  }
  
  public void log_depuracion(String s)
  {
	  if (loggingchk.getState())
		  log(s);
  }
  
  public void log_stacktrace(Exception e) {
      // get the stack trace as a string
     StringWriter sw = new StringWriter();
     PrintWriter pw = new PrintWriter(sw);
     e.printStackTrace(pw);
     traza = sw.toString();
     // The leading newline starts the trace on its own line after the timestamp prefix.
     log("\n"+traza);
  }
  
  public void elementos_de_la_ventana() {

    select_language();

    Container contenedor = new Container();
    contenedor.setSize(840, 400);

    GridBagLayout gbl = new GridBagLayout();
    contenedor.setLayout(gbl);

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.fill = GridBagConstraints.BOTH;

    gbc.insets = new Insets(5, 5, 5, 5);

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = 0.5;
    gbc.weightx = 1.0;
    if (!remove_upper_line)
    	contenedor.add(loggingchk, gbc);

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weighty = 0.5;
    // Within row 0, weightx 100 against 1 gives the clean button nearly all of the extra width.
    gbc.weightx = 100.0;
    if (!remove_upper_line)
    	contenedor.add(clean_button, gbc);

    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 2;
    // weighty 100 against 0.5 for the other rows gives the text area nearly all of the extra
    // height.
    gbc.weighty = 100.0;
    gbc.weightx = 100.0;
    contenedor.add(salida, gbc);
    Font font = new Font("Monospaced", Font.PLAIN, 12);
    salida.setFont(font);

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weighty = 0.5;
    gbc.weightx = 1.0;
    gbc.ipady = 10;
    // gbc is reused, so gridwidth is still 2 from the text area and the exit button spans both
    // columns.
    contenedor.add(exit_button, gbc);

    setBackground(SystemColor.control);

    add(contenedor);
    // The constructors call pack() after this, which resizes the frame to its preferred size.
    setSize(contenedor.getSize());
  }
  
  private String prepara_linea(String linea)
  {
	  String aux="";
	  GregorianCalendar c=new GregorianCalendar();
	  FechaHora fh = new FechaHora();
	  if (insert_time)
	  {
		  // The timestamp format comes from FechaHora and is followed by "> ".
		  aux=fh.presenta_AMDHMSmS(c)+"> "+linea;
	  }
	  else
		  aux=linea;
	  return aux;
  }

  public void log(String linea)
  {
	  String s = prepara_linea(linea);
	  salida.append(s+System.lineSeparator());
	  // The return value is ignored, so a failed or absent mirror file does not affect the
	  // on-screen log.
	  salva_linea(s);
  }

  public int salva_log(String rutaynombre) throws Exception
  {
	  FicheroTexto ft=new FicheroTexto();
	  if (ft.asigna_nombre_escritura(rutaynombre)==0)
	  {
		  // The text is written as it stands, so the file keeps the timestamps and line separators
		  // already in the area.
		  ft.escribir_datos(salida.getText());
		  ft.cerrar_fichero_salida();
		  return 0;
	  }
	  else
	  	  return 1;
  }

  public int salva_linea(String linea)
  {
	  // Uses a non-empty nombre as the sign that salfic has been opened for writing.
	  if (!salfic.nombre.isEmpty())
	  {
		  try
		  {
			  salfic.escribir_linea(linea);
			  return 0;
		  }
		  catch (Exception e)
		  {
			  return 1;
		  }
	  }
	  else
		  return 1;
  }

  public void cls()
  {
	  salida.setText("");
  }

  public boolean handleEvent(Event evento)
  {
    Object argumento = evento.arg;
    Object elemento = evento.target;
    String nombre="";
    switch(evento.id)
    {
      case Event.WINDOW_DESTROY: setVisible(false); break;
    }
    if (elemento instanceof Button)
    {
    	 // Under the AWT 1.0 event model, a button action carries its label in arg, so the labels
    	 // set in select_language drive these checks.
    	 nombre=(String)argumento;
    	 if ("Clean".equals(nombre) || "Limpiar".equals(nombre))
    	 {
    		 salida.setText("");
    	 }
    	 if ("Exit".equals(nombre) || "Salir".equals(nombre))
         {
    		 setVisible(false);
         }
    }
    if (elemento instanceof TextArea) 
    {
    }
    // Returning true marks every event as handled.
    return true;
  }
}

/*
 * Main window: builds the File, Window and Help menus, places the real-time map above a 0–100
 * progress bar, and drives real-time mode. Ticking Real time asks for an RMOB folder and then a DB
 * folder; with both chosen, inicia_real_time stores them in RaMAP, marks the program REAL_TIME,
 * processes at once and starts a ten-minute timer. Unticking stops the timer and marks the program
 * OFF_LINE. Each run starts only when RaMAP.MAP_File_Process_End shows that no earlier run is
 * active.
 */
package rmap.pkg0;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.Timer;

import report.Ventana_de_Log;

//------------------------------------------------------------------------------------------
// Ventana principal: menús, el mapa de tiempo real y la barra de progreso.
//------------------------------------------------------------------------------------------

public class Pantalla extends JFrame
{

  public Ventana_de_Log ventanalog = new Ventana_de_Log("Log");

  public JProgressBar progb = new JProgressBar(0, 100);

  public Mapa_Real_Time realtime = new Mapa_Real_Time();

  private Procesa_Ficheros_RMOB proceso = new Procesa_Ficheros_RMOB(true);

  private JCheckBoxMenuItem real_time_item = new JCheckBoxMenuItem("Real time");

  // Tiempo real: los ficheros RMOB se procesan de nuevo cada 10 minutos
  private Timer temporizador = new Timer(10 * 60 * 1000, e -> procesa_real_time());

  public Pantalla()
  {
    ventanalog.set_language(Ventana_de_Log.ENGLISH);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    JMenuBar barra = new JMenuBar();
    JMenu menu = new JMenu("File");
    JMenuItem item = new JMenuItem("Process RMOB files...");
    item.addActionListener(e -> proceso.main(true));
    menu.add(item);
    real_time_item.addActionListener(e -> cambia_real_time());
    menu.add(real_time_item);
    menu.addSeparator();
    item = new JMenuItem("Exit");
    item.addActionListener(e -> System.exit(0));
    menu.add(item);
    barra.add(menu);

    menu = new JMenu("Window");
    item = new JMenuItem("Log");
    item.addActionListener(e -> ventanalog.setVisible(true));
    menu.add(item);
    barra.add(menu);

    menu = new JMenu("Help");
    item = new JMenuItem("About");
    item.addActionListener(e -> acerca_de());
    menu.add(item);
    barra.add(menu);
    setJMenuBar(barra);

    getContentPane().add(realtime, BorderLayout.CENTER);
    getContentPane().add(progb, BorderLayout.SOUTH);
    pack();
  }

  private void acerca_de()
  {
    try
    {
      new AcercaDe();
    }
    catch (Exception e)
    {
      ventanalog.log("EXCEPTION: Class: <Pantalla> Method: <acerca_de>");
      ventanalog.log_stacktrace(e);
    }
  }

  private File elige_directorio(String titulo)
  {
    // Both prompts open at the last RMOB directory, so the DB prompt starts there too.
    JFileChooser fc = new JFileChooser(RaMAP.last_realtime_directory_rmob);
    fc.setDialogTitle(titulo);
    fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      return fc.getSelectedFile();
    }
    return null;
  }

  private void cambia_real_time()
  {
    if (real_time_item.isSelected())
    {
      File rmob = elige_directorio("RMOB folder");
      // The DB folder is asked for only after an RMOB folder is chosen; cancelling either dialog
      // unticks the item, so its check mark matches whether real-time mode is running.
      File db = (rmob == null) ? null : elige_directorio("DB folder");
      if (db == null)
      {
        real_time_item.setSelected(false);
      }
      else
      {
        inicia_real_time(rmob, db);
      }
    }
    else
    {
      temporizador.stop();
      RaMAP.program_status = RaMAP.OFF_LINE;
    }
  }

  //--------------------------------------------------------------------------------------------------------
  // Con los directorios elegidos: procesa ya los ficheros RMOB y luego cada 10 minutos.
  //--------------------------------------------------------------------------------------------------------
  void inicia_real_time(File rmob, File db)
  {
    // A separator is appended because paths are later built by plain concatenation onto these
    // directories.
    RaMAP.last_realtime_directory_rmob = rmob.getPath() + File.separator;
    RaMAP.last_realtime_directory_db = db.getPath() + File.separator;
    RaMAP.program_status = RaMAP.REAL_TIME;
    // Runs once straight away instead of waiting ten minutes for the first timer tick.
    procesa_real_time();
    temporizador.start();
  }

  private void procesa_real_time()
  {
    // A tick is skipped while a previous run is still going; the flag is cleared here, and the
    // tests wait for it to become true again as the sign that processing ended.
    if (RaMAP.MAP_File_Process_End)
    {
      RaMAP.MAP_File_Process_End = false;
      proceso.main(false);
    }
  }
}

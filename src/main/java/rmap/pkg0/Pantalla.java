package rmap.pkg0;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

import report.Ventana_de_Log;

//------------------------------------------------------------------------------------------
// Ventana principal: el mapa de tiempo real y la barra de progreso.
//------------------------------------------------------------------------------------------

public class Pantalla extends JFrame
{

  public Ventana_de_Log ventanalog = new Ventana_de_Log("Log");

  public JProgressBar progb = new JProgressBar(0, 100);

  public Mapa_Real_Time realtime = new Mapa_Real_Time();

  public Pantalla()
  {
    ventanalog.set_language(Ventana_de_Log.ENGLISH);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    getContentPane().add(realtime, BorderLayout.CENTER);
    getContentPane().add(progb, BorderLayout.SOUTH);
    pack();
  }
}

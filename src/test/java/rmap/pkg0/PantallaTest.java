/*
 * Exercises the shared main window RaMAP.pantalla: the labels and order of the menus, its close
 * behaviour, the progress bar range, and that the Log and About items open their windows.
 */
package rmap.pkg0;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PantallaTest
{
  private static String etiquetas(JMenu menu)
  {
    String s = menu.getText() + ":";
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      // getItem returns null for a separator, written here as a dash.
      s += (menu.getItem(i) == null) ? " -" : " " + menu.getItem(i).getText();
    }
    return s;
  }

  @Test
  void the_main_window_starts_each_task_from_its_menus() throws Exception
  {
    Pantalla p = RaMAP.pantalla;
    JMenuBar barra = p.getJMenuBar();
    assertEquals("File: Process RMOB files... Real time - Exit", etiquetas(barra.getMenu(0)));
    assertEquals("Window: Log", etiquetas(barra.getMenu(1)));
    assertEquals("Help: About", etiquetas(barra.getMenu(2)));
    assertEquals(JFrame.EXIT_ON_CLOSE, p.getDefaultCloseOperation());
    assertEquals(100, p.progb.getMaximum());

    // invokeAndWait runs the click on the Swing event thread and waits for it, so the log window
    // is already visible when checked.
    SwingUtilities.invokeAndWait(() -> barra.getMenu(1).getItem(0).doClick());
    assertTrue(p.ventanalog.isVisible());
    p.ventanalog.setVisible(false);

    // invokeLater does not wait, so a dialog that blocks while shown cannot block the test; the
    // loop then polls every 50 ms, for up to 10 s, for a showing JDialog.
    SwingUtilities.invokeLater(() -> barra.getMenu(2).getItem(0).doClick());
    JDialog about = null;
    for (int t = 0; (about == null) && (t < 200); t++)
    {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
      {
        if ((w instanceof JDialog) && w.isShowing())
        {
          about = (JDialog) w;
        }
      }
    }
    JOptionPane mensaje = (JOptionPane) about.getContentPane().getComponent(0);
    assertTrue(mensaje.getMessage().toString().contains("RaMAP 1.7"));
    about.dispose();
  }
}

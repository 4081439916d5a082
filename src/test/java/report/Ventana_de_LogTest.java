/*
 * Checks that salva_log writes each log line followed by the platform line separator, leaves out
 * log_depuracion lines for a window built with false as here, and keeps non-ASCII text intact.
 */
package report;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Ventana_de_LogTest
{
  @Test
  void log_lines_are_saved_and_debug_lines_only_with_debug(@TempDir Path tmp) throws Exception
  {
    Ventana_de_Log v = new Ventana_de_Log("Log", false);
    v.log("DB files read: 2");
    v.log_depuracion("Latitude GMS found.");
    v.log("File name: /datos/Año/A_082024rmob.TXT");

    assertEquals(0, v.salva_log(tmp.resolve("log.txt").toString()));
    assertEquals("DB files read: 2" + System.lineSeparator() + "File name: /datos/Año/A_082024rmob.TXT" + System.lineSeparator(),
                 Files.readString(tmp.resolve("log.txt")));
  }
}

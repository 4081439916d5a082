/*
 * Tests DescargaFichero against a local HTTP server: one context serves a small RMOB text and
 * another a directory listing page. It checks that the text arrives unchanged and that
 * descarga_nombres returns only the linked .TXT names, with the rest of its array null. Once the
 * server has stopped, the same calls must return an empty string and names that are all null
 * instead of throwing.
 */
package redes;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class DescargaFicheroTest
{
  private static void sirve(HttpServer server, String ruta, String texto)
  {
    server.createContext(ruta, e -> {
      // The body length must be sent in the headers before the bytes are written for a
      // fixed-length reply.
      byte b[] = texto.getBytes(StandardCharsets.ISO_8859_1);
      e.sendResponseHeaders(200, b.length);
      e.getResponseBody().write(b);
      e.close();
    });
  }

  @Test
  void a_file_and_the_txt_names_of_a_folder_listing() throws Exception
  {
    // Port 0 lets the system pick a free port, which is read back when building the base address.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    sirve(server, "/AB_082024rmob.TXT", "Aug| 00h|\n 01|  11|\n");
    sirve(server, "/rmob/", "<html><table>\n"
        + "<tr><td><img src=\"/icons/back.gif\" alt=\"[DIR]\"></td><td><a href=\"/\">Parent Directory</a></td></tr>\n"
        + "<tr><td><img src=\"/icons/text.gif\" alt=\"[TXT]\"></td><td><a href=\"AB_082024rmob.TXT\">AB_082024rmob.TXT</a></td></tr>\n"
        + "<tr><td><img src=\"/icons/text.gif\" alt=\"[TXT]\"></td><td><a href=\"CD_082024rmob.TXT\">CD_082024rmob.TXT</a></td></tr>\n"
        + "</table></html>\n");
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    DescargaFichero d = new DescargaFichero();
    try
    {
      d.CargaURL(base + "/AB_082024rmob.TXT");
      assertEquals("Aug| 00h|\n 01|  11|\n", d.descarga_archivo());

      d.CargaURL(base + "/rmob/");
      String nombres[] = d.descarga_nombres();
      assertEquals("AB_082024rmob.TXT", nombres[0]);
      assertEquals("CD_082024rmob.TXT", nombres[1]);
      assertNull(nombres[2]);
    }
    finally
    {
      server.stop(0);
    }

    assertEquals("", d.descarga_archivo());
    for (String n : d.descarga_nombres())
    {
      assertNull(n);
    }
  }
}

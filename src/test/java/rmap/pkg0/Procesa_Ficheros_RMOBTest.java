/*
 * End-to-end tests of RMOB processing. rmob() writes a small RMOB file with a header line, two
 * days of hourly counts and any extra location lines. The real-time test follows the same path as
 * File > Real time and checks the DB files and the map they produce; the off-line test calls the
 * private per-file conversion by reflection.
 */
package rmap.pkg0;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tordevo.Reloj_Sideral;

class Procesa_Ficheros_RMOBTest
{
  // Un fichero RMOB de agosto de 2024: día 1 con 24 cuentas, día 2 con una hora "???"; luego las líneas dadas
  static Path rmob(Path dir, String nombre, String... lineas) throws Exception
  {
    StringBuilder sb = new StringBuilder("Aug|");
    StringBuilder d1 = new StringBuilder(" 01|"), d2 = new StringBuilder(" 02|");
    for (int h = 0; h < 24; h++)
    {
      // Days 1 and 2 hold 10 + h and 20 + h, and day 2 has ??? at 05h, so it has 23 valid counts.
      sb.append(String.format(" %02dh|", h));
      d1.append(String.format(" %3d|", 10 + h));
      d2.append(h == 5 ? "???|" : String.format(" %3d|", 20 + h));
    }
    sb.append("\n").append(d1).append("\n").append(d2).append("\n");
    for (String l : lineas)
    {
      sb.append(l).append("\n");
    }
    Path f = dir.resolve(nombre);
    Files.write(f, sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    return f;
  }

  @Test
  void real_time_turns_every_rmob_file_into_a_db_file_and_maps_it(@TempDir Path tmp) throws Exception
  {
    Path dir_rmob = Files.createDirectory(tmp.resolve("rmob")), dir_db = Files.createDirectory(tmp.resolve("db"));
    // Degree lines: 015°2612 W is -(15 + 26/60 + 12/3600) and 028°0600 N is 28.1.
    rmob(dir_rmob, "GMS_082024rmob.TXT", "[Longitude]015\u00b02612 W", "[Latitude ]028\u00b00600 N");
    // Its GMAP lines must take precedence: the expected position is -3.5, -40.25, not +1, -10 from
    // the degree lines.
    rmob(dir_rmob, "GMAP_082024rmob.txt", "[Longitude]001\u00b00000 E", "[Latitude ]010\u00b00000 S",
         "[Longitude GMAP]-3.5", "[Latitude GMAP]-40.25", "[Azimut Antenna]45", "[Elevation Antenna]30");
    // With no location lines, this file must produce no DB file.
    rmob(dir_rmob, "NOWHERE_082024rmob.TXT");

    RaMAP.pantalla.inicia_real_time(dir_rmob.toFile(), dir_db.toFile()); // File > Real time, con los dos directorios elegidos
    // Polls until processing reports its end through MAP_File_Process_End.
    while (!RaMAP.MAP_File_Process_End)
    {
      Thread.sleep(50);
    }

    assertEquals(RaMAP.REAL_TIME, RaMAP.program_status);
    assertEquals(dir_rmob + File.separator, RaMAP.last_realtime_directory_rmob);
    assertEquals(dir_db + File.separator, RaMAP.last_realtime_directory_db);
    float media = new FicheroRMOB().get_medidas_de_dispersion(dir_rmob + "/GMS_082024rmob.TXT").media;
    double longitudes[] = { -(15 + 26 / 60.0 + 12 / 3600.0), -3.5 }, latitudes[] = { 28.1, -40.25 };
    String nombres[] = { "GMS_082024rmob_DB.txt", "GMAP_082024rmob_DB.txt" };
    Reloj_Sideral rj = new Reloj_Sideral();
    for (int k = 0; k < 2; k++)
    {
      List<String> filas = Files.readAllLines(dir_db.resolve(nombres[k]));
      assertTrue(filas.get(0).startsWith("Time_UTC;Right_Ascension;Declination;"));
      // The header plus 24 rows for day 1 and 23 for day 2; the ??? hour gets no row.
      assertEquals(1 + 24 + 23, filas.size());
      // Index 1 + 24 + 5 is day 2's sixth row, which is 06h because 05h was skipped; its time is
      // stamped at half past the hour.
      String campo[] = filas.get(1 + 24 + 5).split(";"); // día 2, 06h (la 05h no tiene cuenta)
      assertEquals("20240802063000", campo[0]);
      assertEquals(rj.calcula_hora_sideral(longitudes[k], 2024, 8, 2, 6, 30, 0.0), Double.parseDouble(campo[1]), 1e-9);
      assertEquals(latitudes[k], Double.parseDouble(campo[2]), 1e-9);
      assertEquals("26", campo[6]);
      // The relative count scales the count by 50 over the file's mean hourly count: 26 * 50 /
      // mean.
      assertEquals(26 * 50.0 / media, Double.parseDouble(campo[8]), 1e-3);
      assertEquals("True", campo[15]);

      int pos[] = RaMAP.pantalla.realtime.skymap.get_posicion_celda(Double.parseDouble(campo[1]), latitudes[k]);
      assertTrue(RaMAP.pantalla.realtime.skymap.celdas[pos[0]][pos[1]].numero_de_observadores > 0);
    }
    assertFalse(Files.exists(dir_db.resolve("NOWHERE_082024rmob_DB.txt")));
    assertEquals(2, dir_db.toFile().list().length);
    // Row 18 is the equator band, and neither site's latitude is near 0, so it must stay empty.
    for (int x = 0; x < 72; x++)
    {
      assertEquals(0, RaMAP.pantalla.realtime.skymap.celdas[x][18].numero_de_observadores); // ecuador
    }
  }

  @Test
  void off_line_writes_the_db_file_in_the_db_folder_and_skips_a_file_without_location(@TempDir Path tmp) throws Exception
  {
    Method pasa = Procesa_Ficheros_RMOB.class.getDeclaredMethod("pasa_mes_de_datos_de_fichero_txt_a_DB", String.class);
    pasa.setAccessible(true);
    RaMAP.program_status = RaMAP.OFF_LINE;
    // Used as a prefix rather than just a folder, so the db_ files land directly in tmp.
    RaMAP.last_directory_db = tmp + File.separator + "db_";
    Procesa_Ficheros_RMOB p = new Procesa_Ficheros_RMOB(true);

    pasa.invoke(p, rmob(tmp, "A_082024rmob.TXT", "[Longitude GMAP]-3.5", "[Latitude GMAP]40.25").toString());
    // B has a longitude but no latitude, so no DB file is written for it.
    pasa.invoke(p, rmob(tmp, "B_082024rmob.TXT", "[Longitude GMAP]-3.5").toString());

    // A DB folder that does not exist makes writing C fail; the call must still return normally.
    RaMAP.last_directory_db = tmp + File.separator + "no_such_folder" + File.separator;
    pasa.invoke(p, rmob(tmp, "C_082024rmob.TXT", "[Longitude GMAP]-3.5", "[Latitude GMAP]40.25").toString());

    // 48 lines: the header plus the 47 valid hourly counts.
    assertEquals(48, Files.readAllLines(tmp.resolve("db_A_082024rmob_DB.txt")).size());
    assertFalse(Files.exists(tmp.resolve("db_B_082024rmob_DB.txt")));
    // Lists this process's open descriptors under /proc/self/fd, which exists on Linux, and fails
    // if any still points inside tmp.
    try (var fds = Files.list(Path.of("/proc/self/fd"))) // no RMOB file is left open, with a DB file or without
    {
      assertFalse(fds.anyMatch(fd -> {
        try { return Files.readSymbolicLink(fd).startsWith(tmp); } catch (Exception e) { return false; }
      }));
    }
  }
}

/*
 * Checks the star data and link tables of two figures in Constelaciones, taken by array position,
 * with stars and links looked up by index.
 */
package rmap.pkg0;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ConstelacionesTest
{
  @Test
  void orion_stars_and_links()
  {
    Constelacion orion = new Constelaciones().constelaciones[8];

    Estrella mintaka = orion.getEstrellas(4), rigel = orion.getEstrellas(5);
    assertEquals("Mintaka", mintaka.name);
    // Mintaka lies between 0 and -1 degrees, so this shows the separate sign argument keeps its
    // declination negative.
    assertEquals(-(17 / 60.0 + 28 / 3600.0), mintaka.Declination, 1e-9);
    assertEquals("Rigel", rigel.name);
    assertEquals(5 + 15 / 60.0 + 14 / 3600.0, rigel.Right_Ascension, 1e-9);
    assertEquals(-(8 + 11 / 60.0 + 16 / 3600.0), rigel.Declination, 1e-9);

    assertArrayEquals(new int[] { 4, 5 }, orion.getEnlace(4).extremo);
    // Link slot 0 holds {0, 0}, which the map drawing skips.
    assertArrayEquals(new int[] { 0, 0 }, orion.getEnlace(0).extremo);
  }

  @Test
  void draco_keeps_every_star_of_its_chain()
  {
    Constelacion draco = new Constelaciones().constelaciones[4];

    assertEquals("Kaou Pih", draco.getEstrellas(8).name);
    assertEquals("Tita_Draconids", draco.getEstrellas(9).name);
    assertEquals("Lambda_Draconids", draco.getEstrellas(11).name);
    assertArrayEquals(new int[] { 7, 8 }, draco.getEnlace(8).extremo);
    assertArrayEquals(new int[] { 8, 9 }, draco.getEnlace(9).extremo);
    assertArrayEquals(new int[] { 10, 11 }, draco.getEnlace(11).extremo);
  }
}

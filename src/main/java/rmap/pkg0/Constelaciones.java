/*
 * Builds a fixed catalogue of nine star figures when the class is constructed. The catalogue fills
 * slots 0 to 8 of a public array of Constelacion objects. For each figure, carga_constelaciones
 * names it, fills one Estrella instance with coordinates, an index and a name, and passes it to
 * setEstrella. It then calls addEnlace to join pairs of those indices. Callers read the array
 * directly, with NUMERO_DE_CONSTELACIONES giving how many leading slots hold data. Nothing is
 * loaded later, so the contents are fixed once the constructor returns.
 */
package rmap.pkg0;

public class Constelaciones {
   /**
    * Twenty slots are allocated but only indices 0 to 8 are assigned below, so slots 9 to 19 stay
    * null; loops over this array should stop at NUMERO_DE_CONSTELACIONES rather than at length.
    */
   public Constelacion[] constelaciones=new Constelacion[20]; 
   /**
    * Must equal the number of slots carga_constelaciones fills; adding a figure means assigning
    * slot 9 and raising this to 10, and the array has room for up to 20.
    */
   static int NUMERO_DE_CONSTELACIONES = 9;
   /**
    * All loading happens here, so the public array is fully populated, or partly if loading threw,
    * before any caller can reach it.
    */
   public Constelaciones(){
       carga_constelaciones();
   }
   /**
    * Each figure follows the same order: create a Constelacion, set its name, then for each star
    * set coordinates, index and name, call setEstrella, and call addEnlace for the link that
    * reaches it; the finished figure is stored last.
    */
   private void carga_constelaciones(){
    
   // Any exception raised inside this block is caught by an empty handler, so loading stops at
   // that point and the constructor still returns; the figure being built is not stored, because
   // each slot is assigned only at the end of its block, and every later slot stays null.
   try{
     // Perseo
     Constelacion constelacion = new Constelacion();
     constelacion.setNombre("Perseo");
     // This single Estrella object is created once and then reset with new values before every
     // setEstrella call in all nine figures; no other Estrella is created in this method.
     Estrella estrella = new Estrella();
     // Three integer parts are passed for each star's right ascension; Perseo's first star gives
     // 1, 44, 32.
     estrella.set_RA_gms(1,44, 32);    
     // The leading argument is 1 for every star except four in Orion, where it is -1; the other
     // three numbers are the declination parts, here 50, 45, 14.
     estrella.set_Declinacion_gms(1,50,45,14);
     estrella.set_Indice(1);
     estrella.set_name("Fi Persei");
     // get_indice returns the 1 set just above, so this call is the same as setEstrella(1,
     // estrella); later stars in this figure pass the literal index instead.
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_RA_gms(2,51,42);    
     estrella.set_Declinacion_gms(1,55, 56, 48);
     estrella.set_Indice(2);
     estrella.set_name("Eta Persei");
     constelacion.setEstrella(2,estrella);     
     // In addEnlace the first argument counts the enlaces of the figure from 1 upward, and the
     // other two are star indices already passed to setEstrella. This call joins Fi Persei (1) to
     // Eta Persei (2).
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(3,25, 18);    
     estrella.set_Declinacion_gms(1,49, 54, 17);
     estrella.set_Indice(3);
     estrella.set_name("Mirfak");
     constelacion.setEstrella(3,estrella); 
     constelacion.addEnlace(2, 2, 3);
    
     estrella.set_RA_gms(3,43, 54);    
     estrella.set_Declinacion_gms(1,47, 49, 34);
     estrella.set_Indice(4);
     estrella.set_name("Delta Persei");
     constelacion.setEstrella(4,estrella); 
     constelacion.addEnlace(3, 3, 4);
         
     estrella.set_RA_gms(3,10, 25);    
     estrella.set_Declinacion_gms(1,44, 54, 19);
     estrella.set_Indice(5);
     estrella.set_name("K Persei");
     constelacion.setEstrella(5,estrella); 
     // Enlace 4 starts again from Mirfak (3) rather than from the latest star, so the figure
     // branches there: one line runs 3 to 4 to 6 to 7 and the other runs 3 to 5.
     constelacion.addEnlace(4, 3, 5);
     
     estrella.set_RA_gms(3,58, 46);    
     estrella.set_Declinacion_gms(1,40, 2, 43);
     estrella.set_Indice(6);
     estrella.set_name("E Persei");
     constelacion.setEstrella(6,estrella); 
     constelacion.addEnlace(5, 4, 6);
     
     estrella.set_RA_gms(3,59, 50);    
     estrella.set_Declinacion_gms(1,35, 49, 34);
     estrella.set_Indice(7);
     estrella.set_name("Menkib");
     constelacion.setEstrella(7,estrella); 
     constelacion.addEnlace(6, 6, 7);
         
     estrella.set_RA_gms(3,54, 59);    
     estrella.set_Declinacion_gms(1,31, 55, 14);
     estrella.set_Indice(8);
     estrella.set_name("Atik");
     constelacion.setEstrella(8,estrella); 
     constelacion.addEnlace(7, 7, 8);

     estrella.set_RA_gms(3,45, 11);    
     estrella.set_Declinacion_gms(1,32, 19, 40);
     estrella.set_Indice(9);
     estrella.set_name("O Persei");
     constelacion.setEstrella(9,estrella); 
     constelacion.addEnlace(8, 8, 9);
     
     estrella.set_RA_gms(3, 9, 4);    
     estrella.set_Declinacion_gms(1,41, 0, 15);
     estrella.set_Indice(10);
     estrella.set_name("Algol");
     constelacion.setEstrella(10,estrella); 
     // Enlace 9 goes back to K Persei (5) to reach Algol (10), so the second branch continues 3,
     // 5, 10, 11, 12 while the first ends at O Persei (9).
     constelacion.addEnlace(9, 5, 10);
     
     estrella.set_RA_gms(3, 6, 3);    
     estrella.set_Declinacion_gms(1,38, 53, 22);
     estrella.set_Indice(11);
     estrella.set_name("Ro Persei");
     constelacion.setEstrella(11,estrella); 
     constelacion.addEnlace(10, 10, 11);

     estrella.set_RA_gms(2,51, 27);    
     estrella.set_Declinacion_gms(1,38, 22, 18);
     estrella.set_Indice(12);
     estrella.set_name("16 Persei");
     constelacion.setEstrella(12,estrella); 
     constelacion.addEnlace(11, 11, 12);            
     // Perseo, with 12 stars and 11 enlaces, goes into slot 0; the variable is then reused for the
     // next figure.
     constelaciones[0]=constelacion;
     //  Casiopeia   
     constelacion = new Constelacion();
     constelacion.setNombre("Casiopea");  
    
     // Here the name is set before the coordinates; the setters are independent, and the order
     // that matters is that all of them run before setEstrella.
     estrella.set_name("Navi");
     estrella.set_RA_gms(1,55, 25);    
     estrella.set_Declinacion_gms(1,63, 43, 57);
     estrella.set_Indice(1);
     constelacion.setEstrella(1,estrella);
     
     estrella.set_name("Ruchbah");
     estrella.set_RA_gms(1, 26, 44);    
     estrella.set_Declinacion_gms(1,60, 18, 9);
     estrella.set_Indice(2);
     constelacion.setEstrella(2,estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_name("Tsih");
     estrella.set_RA_gms(0, 57, 35);    
     estrella.set_Declinacion_gms(1,60, 47, 15);
     estrella.set_Indice(3);
     constelacion.setEstrella(3,estrella); 
     constelacion.addEnlace(2, 2, 3);
    
     estrella.set_name("Schedar");
     estrella.set_RA_gms(0, 41, 19);    
     estrella.set_Declinacion_gms(1,56, 36, 35);
     estrella.set_Indice(4);
     constelacion.setEstrella(4,estrella); 
     constelacion.addEnlace(3, 3, 4);
         
     estrella.set_name("Caph");
     estrella.set_RA_gms(0, 9, 57);    
     estrella.set_Declinacion_gms(1, 59, 13, 25);
     estrella.set_Indice(5);
     constelacion.setEstrella(5, estrella); 
     constelacion.addEnlace(4, 4, 5);
     // Casiopea is a simple chain of five stars, 1-2-3-4-5, joined by four enlaces and stored in
     // slot 1.
     constelaciones[1]=constelacion;

     //  Cisne   
     constelacion = new Constelacion();
     constelacion.setNombre("Cisne");  
    
     estrella.set_RA_gms(20, 41, 55);    
     estrella.set_Declinacion_gms(1,45, 20, 2);
     estrella.set_Indice(1);
     estrella.set_name("Deneb");
     // Every star of this figure passes estrella.get_indice(), which always equals the value given
     // to set_Indice on the line before.
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_RA_gms(20, 22, 44);    
     estrella.set_Declinacion_gms(1,40, 18, 20);
     estrella.set_Indice(2);
     estrella.set_name("Sadr");
     constelacion.setEstrella(estrella.get_indice(),estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(19, 45, 25);    
     estrella.set_Declinacion_gms(1,45, 10, 10);
     estrella.set_Indice(3);
     estrella.set_name("Delta");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(2, 2, 3);
    
     estrella.set_RA_gms(19, 30, 5);    
     estrella.set_Declinacion_gms(1,51, 45, 52);
     estrella.set_Indice(4);
     estrella.set_name("L2");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(3, 3, 4);
         
     estrella.set_RA_gms(20, 46, 47);    
     estrella.set_Declinacion_gms(1, 34, 1, 31);
     estrella.set_Indice(5);
     estrella.set_name("Gienah");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     // Enlace 4 leaves from Sadr (2) instead of L2 (4), starting a second arm toward Gienah (5)
     // and then Tao (6).
     constelacion.addEnlace(4, 2, 5);
     
     estrella.set_RA_gms(21, 13, 33);    
     estrella.set_Declinacion_gms(1, 30, 17, 14);
     estrella.set_Indice(6);
     estrella.set_name("Tao");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(5, 5, 6);
     
     estrella.set_RA_gms(19, 56, 50);    
     estrella.set_Declinacion_gms(1, 35, 7, 30);
     estrella.set_Indice(7);
     estrella.set_name("Eta");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     // A third arm also leaves from Sadr (2), toward Eta (7) and Albireo (8), so Sadr is an
     // endpoint of four enlaces: 1, 2, 4 and 6.
     constelacion.addEnlace(6, 2, 7);

     estrella.set_RA_gms(19, 31, 17);    
     estrella.set_Declinacion_gms(1, 27, 59, 38);
     estrella.set_Indice(8);
     estrella.set_name("Albireo");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(7, 7, 8);
     // Cisne, with 8 stars and 7 enlaces, is stored in slot 2.
     constelaciones[2]=constelacion;    
     // Auriga
     constelacion = new Constelacion();
     constelacion.setNombre("Auriga");  
    
     estrella.set_RA_gms(5, 17, 42);    
     estrella.set_Declinacion_gms(1,46, 0, 27);
     estrella.set_Indice(1);
     estrella.set_name("Capella");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_RA_gms(5, 2, 57);    
     estrella.set_Declinacion_gms(1,43, 50, 18);
     estrella.set_Indice(2);
     estrella.set_name("Maaz");
     constelacion.setEstrella(estrella.get_indice(),estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(5, 7, 28);    
     estrella.set_Declinacion_gms(1,41, 14, 53);
     estrella.set_Indice(3);
     estrella.set_name("Eta");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(2, 2, 3);
    
     estrella.set_RA_gms(5, 3, 25);    
     estrella.set_Declinacion_gms(1,41, 5, 28);
     estrella.set_Indice(4);
     estrella.set_name("Sadatoni");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(3, 3, 4);
         
     estrella.set_RA_gms(4, 57, 53);    
     estrella.set_Declinacion_gms(1, 33, 11, 2);
     estrella.set_Indice(5);
     estrella.set_name("Kabdhilinan");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(4, 4, 5);
     
     estrella.set_RA_gms(5, 27, 9);    
     estrella.set_Declinacion_gms(1, 28, 36, 57);
     estrella.set_Indice(6);
     estrella.set_name("Alnath");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(5, 5, 6);
     
     estrella.set_RA_gms(6, 0, 38);    
     estrella.set_Declinacion_gms(1, 37, 12, 33);
     estrella.set_Indice(7);
     estrella.set_name("Tita");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(6, 6, 7);

     estrella.set_RA_gms(6, 0, 31);    
     estrella.set_Declinacion_gms(1, 44, 56, 36);
     estrella.set_Indice(8);
     estrella.set_name("Menkalinan");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(7, 7, 8);
     // This extra enlace joins Menkalinan (8) back to Capella (1), so Auriga's eight enlaces form
     // one closed loop through all eight stars.
     constelacion.addEnlace(8, 8, 1);
     // Auriga goes into slot 3.
     constelaciones[3]=constelacion;
     
      //Dragon
     constelacion = new Constelacion();
     // The stored name is "Draco", while the comment above uses another spelling; callers see only
     // the string passed here.
     constelacion.setNombre("Draco");  
    
     estrella.set_RA_gms(17, 56, 54);    
     estrella.set_Declinacion_gms(1, 51, 29, 41);
     estrella.set_Indice(1);
     estrella.set_name("Eltanin");
     constelacion.setEstrella(1,estrella);
     
     estrella.set_RA_gms(17, 53, 44);    
     estrella.set_Declinacion_gms(1,56, 52, 39);
     estrella.set_Indice(2);
     estrella.set_name("Grumium");
     constelacion.setEstrella(2,estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(17, 32, 30);    
     estrella.set_Declinacion_gms(1,55, 10, 15);
     estrella.set_Indice(3);
     estrella.set_name("v2_Draconids");
     constelacion.setEstrella(3,estrella);
     constelacion.addEnlace(2, 2, 3);
       
     estrella.set_RA_gms(17, 30, 43);    
     estrella.set_Declinacion_gms(1,52, 17, 54);
     estrella.set_Indice(4);
     estrella.set_name("Rastaban");
     constelacion.setEstrella(4,estrella);         
     constelacion.addEnlace(3, 3, 4);
     // Enlace 4 joins Rastaban (4) back to Eltanin (1), closing a four-star loop before the rest
     // of the figure is added.
     constelacion.addEnlace(4, 4, 1);  
     
     estrella.set_RA_gms(19, 48, 8);    
     estrella.set_Declinacion_gms(1,70, 18, 38);
     estrella.set_Indice(5);
     estrella.set_name("E_Draconids");
     constelacion.setEstrella(5,estrella);         
     // The tail starts at Grumium (2), not at Rastaban, and then runs as a chain from star 5
     // through star 11.
     constelacion.addEnlace(5, 2, 5);
     
     estrella.set_RA_gms(19, 15, 17);    
     estrella.set_Declinacion_gms(1,73, 23, 16);
     estrella.set_Indice(6);
     estrella.set_name("T_Draconids");
     constelacion.setEstrella(6,estrella);         
     constelacion.addEnlace(6, 5, 6);
     
     estrella.set_RA_gms(17, 41, 39);    
     estrella.set_Declinacion_gms(1,72, 8, 58);
     estrella.set_Indice(7);
     estrella.set_name("Dziban");
     constelacion.setEstrella(7,estrella);         
     constelacion.addEnlace(7, 6,7);
     
     estrella.set_RA_gms(17, 8, 47);    
     estrella.set_Declinacion_gms(1,65, 42, 15);
     estrella.set_Indice(8);
     estrella.set_name("Kaou Pih");
     constelacion.setEstrella(8,estrella);         
     constelacion.addEnlace(8, 7,8);
     
     estrella.set_RA_gms(16, 2, 6);    
     estrella.set_Declinacion_gms(1,58, 32, 0);
     estrella.set_Indice(9);
     estrella.set_name("Tita_Draconids");
     constelacion.setEstrella(9,estrella);         
     constelacion.addEnlace(9, 8,9);
     
     estrella.set_RA_gms(15, 25, 11);    
     estrella.set_Declinacion_gms(1,58, 55, 21);
     estrella.set_Indice(10);
     estrella.set_name("Edasich");
     constelacion.setEstrella(10,estrella);         
     constelacion.addEnlace(10, 9,10);
     
     estrella.set_RA_gms(11, 32, 8);
     estrella.set_Declinacion_gms(1,69, 15, 9);
     estrella.set_Indice(11);
     estrella.set_name("Lambda_Draconids");
     constelacion.setEstrella(11,estrella);         
     constelacion.addEnlace(11,10,11);
      // Draco, with 11 stars and 11 enlaces because of the closed loop, is stored in slot 4.
      constelaciones[4]=constelacion;
    
     // OSA MAYOR
     constelacion = new Constelacion();
     // The stored name is "Ursa Major"; as with Draco, callers see only this string.
     constelacion.setNombre("Ursa Major");  
    
     estrella.set_RA_gms(13, 48, 2);    
     estrella.set_Declinacion_gms(1, 49, 14, 46);
     estrella.set_Indice(1);
     estrella.set_name("Alkaid");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_RA_gms(13, 24, 25);    
     estrella.set_Declinacion_gms(1,54, 51, 15);
     estrella.set_Indice(2);
     estrella.set_name("Mizar");
     constelacion.setEstrella(estrella.get_indice(),estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(12, 54, 34);    
     estrella.set_Declinacion_gms(1,55, 53, 5);
     estrella.set_Indice(3);
     estrella.set_name("Alioth");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(2, 2, 3);
    
     estrella.set_RA_gms(12, 16, 3);    
     estrella.set_Declinacion_gms(1,56, 57, 16);
     estrella.set_Indice(4);
     estrella.set_name("Megrez");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(3, 3, 4);
         
     estrella.set_RA_gms(11, 4, 31);    
     estrella.set_Declinacion_gms(1,61, 40, 23);
     estrella.set_Indice(5);
     estrella.set_name("Dubhe");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(4, 4, 5);
     
     estrella.set_RA_gms(11, 3, 58);    
     estrella.set_Declinacion_gms(1,56, 8, 39);
     estrella.set_Indice(6);
     estrella.set_name("NGC 3499");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(5, 5, 6);
     
     estrella.set_RA_gms(11, 54, 30);    
     estrella.set_Declinacion_gms(1,53, 36, 58);
     estrella.set_Indice(7);
     estrella.set_name("Phecda");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(6, 6, 7);
     // Enlace 7 joins Phecda (7) to Megrez (4), closing the loop Megrez-Dubhe-NGC 3499-Phecda,
     // while Alkaid, Mizar and Alioth (1 to 3) hang off it as an open chain.
     constelacion.addEnlace(7, 7, 4);

     // Ursa Major goes into slot 5.
     constelaciones[5]=constelacion;    

     // Leo
     constelacion = new Constelacion();
     constelacion.setNombre("Leo");  
    
     estrella.set_RA_gms(11, 49, 45);    
     estrella.set_Declinacion_gms(1, 14, 29, 38);
     estrella.set_Indice(1);
     estrella.set_name("Denebola");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_RA_gms(11, 14, 57);    
     estrella.set_Declinacion_gms(1,15, 21, 9);
     estrella.set_Indice(2);
     estrella.set_name("Shertan");
     constelacion.setEstrella(estrella.get_indice(),estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(11, 14, 49);    
     estrella.set_Declinacion_gms(1,20, 26, 46);
     estrella.set_Indice(3);
     estrella.set_name("Zozma");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     // Two enlaces are added for Zozma: 1 to 3 and then 2 to 3, so Denebola, Shertan and Zozma
     // form a closed triangle.
     constelacion.addEnlace(2, 1, 3);
     constelacion.addEnlace(3, 2, 3);
    
     estrella.set_RA_gms(10, 9, 6);    
     estrella.set_Declinacion_gms(1,11, 53, 50);
     estrella.set_Indice(4);
     estrella.set_name("Regulo");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     // The figure continues from Shertan (2) rather than from Zozma (3), running 2, 4, 5, 6, 7, 8,
     // 9.
     constelacion.addEnlace(4, 2, 4);
         
     estrella.set_RA_gms(10, 8, 4);    
     estrella.set_Declinacion_gms(1, 16, 41, 32);
     estrella.set_Indice(5);
     estrella.set_name("Eta");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(5, 4, 5);
     
     estrella.set_RA_gms(10, 20, 43);    
     estrella.set_Declinacion_gms(1, 19, 46, 8);
     estrella.set_Indice(6);
     estrella.set_name("Al Gieba");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(6, 5, 6);
     
     estrella.set_RA_gms(10, 17, 27);    
     estrella.set_Declinacion_gms(1, 23, 20, 42);
     estrella.set_Indice(7);
     estrella.set_name("Adhafera");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(7, 6, 7);

     estrella.set_RA_gms(9, 53, 2);    
     estrella.set_Declinacion_gms(1, 25, 56, 17);
     estrella.set_Indice(8);
     estrella.set_name("Rasalas");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(8, 7, 8);
     
     estrella.set_RA_gms(9, 46, 38);    
     estrella.set_Declinacion_gms(1, 23, 42, 25);
     estrella.set_Indice(9);
     estrella.set_name("Epsilon");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(9, 8, 9);     
     // Leo, with 9 stars and 9 enlaces, is stored in slot 6.
     constelaciones[6]=constelacion;
  
     // Geminis
     constelacion = new Constelacion();
     constelacion.setNombre("Geminis");  
    
     estrella.set_RA_gms(7, 46, 11);    
     estrella.set_Declinacion_gms(1, 27, 59, 16);
     estrella.set_Indice(1);
     estrella.set_name("Polux");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_RA_gms(7, 45, 17);    
     estrella.set_Declinacion_gms(1,24, 21, 37);
     estrella.set_Indice(2);
     estrella.set_name("Geminorun");
     constelacion.setEstrella(estrella.get_indice(), estrella);            
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_RA_gms(6, 38, 31);    
     estrella.set_Declinacion_gms(1,16, 23, 2);
     estrella.set_Indice(3);
     estrella.set_name("Alhena");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(2, 2, 3);
    
     estrella.set_RA_gms(7, 35, 30);    
     estrella.set_Declinacion_gms(1,31, 51, 11);
     estrella.set_Indice(4);
     estrella.set_name("Castor");
     constelacion.setEstrella(estrella.get_indice(),estrella);
     // Enlace 3 leaves from Polux (1), not from Alhena (3), so the figure is two chains meeting at
     // Polux: 3-2-1 on one side and 1-4-5 on the other.
     constelacion.addEnlace(3, 1, 4);
         
     estrella.set_RA_gms(6, 23, 49);    
     estrella.set_Declinacion_gms(1, 22, 30, 10);
     estrella.set_Indice(5);
     estrella.set_name("Tejat");
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(4, 4, 5);        
     // Geminis, with 5 stars and 4 enlaces, is stored in slot 7.
     constelaciones[7]=constelacion;

     // Orion
     constelacion = new Constelacion();
     // Orion is built the same way as Casiopea, with each name set before the coordinates.
     constelacion.setNombre("Orion");
     estrella.set_name("Betelgeuse");    
     estrella.set_RA_gms(5, 55, 57);    
     estrella.set_Declinacion_gms(1, 7, 24, 23);
     estrella.set_Indice(1);
     constelacion.setEstrella(estrella.get_indice(),estrella);
     
     estrella.set_name("Lambda");     
     estrella.set_RA_gms(5, 35, 56);    
     estrella.set_Declinacion_gms(1, 9, 56, 26);
     estrella.set_Indice(2);
     constelacion.setEstrella(estrella.get_indice(),estrella);     
     constelacion.addEnlace(1, 1, 2);
     
     estrella.set_name("Bellatrix");
     estrella.set_RA_gms(5,25, 53);
     estrella.set_Declinacion_gms(1,6, 21, 34);
     estrella.set_Indice(3);
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(2, 2, 3);  
        
     estrella.set_name("Mintaka");
     estrella.set_RA_gms(5, 32, 44);    
     // Mintaka is the first star given -1 as the leading declination argument; Rigel, Saif and
     // Alnitak follow with -1 too.
     estrella.set_Declinacion_gms(-1, 0, 17, 28);
     estrella.set_Indice(4);
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(3, 3, 4);

     estrella.set_name("Rigel");    
     estrella.set_RA_gms(5, 15, 14);    
     estrella.set_Declinacion_gms(-1, 8, 11, 16);
     estrella.set_Indice(5);
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(4, 4, 5);

     estrella.set_name("Saif");    
     estrella.set_RA_gms(5, 48, 26);    
     estrella.set_Declinacion_gms(-1, 9, 40, 1);
     estrella.set_Indice(6);
     constelacion.setEstrella(estrella.get_indice(),estrella); 
     constelacion.addEnlace(5, 5, 6);
    
     estrella.set_name("Alnitak");    
     estrella.set_RA_gms(5, 41, 29);    
     estrella.set_Declinacion_gms(-1,1, 56, 16);
     estrella.set_Indice(7);
     constelacion.setEstrella(estrella.get_indice(),estrella);
     constelacion.addEnlace(6, 6, 7);
     // The last enlace joins Alnitak (7) back to Betelgeuse (1), so Orion's seven enlaces close a
     // loop through all seven stars.
     constelacion.addEnlace(7, 7, 1);
     // Orion fills slot 8, the last one used, matching NUMERO_DE_CONSTELACIONES = 9.
     constelaciones[8]=constelacion;    
   }catch(Exception e){
       
   }
   } // carga constelaciones
}

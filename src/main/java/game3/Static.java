package game3;

import java.util.Vector;

import lib.Stack;

/**
 * Keeps the list of registered class indexes and maps each index to a class. The methods are
 * instance methods but touch only static state, so it makes no difference which instance calls
 * them.
 */
public final class Static extends Stack{
	/**
	 * There is one vector for the whole program. Every Static instance hands this same object to
	 * Stack, so indexes registered through regClass before or after an instance is built all land
	 * in one list. Vector methods are synchronized, so concurrent regClass calls do not interleave
	 * inside the list.
	 */
	private static Vector staticvector=new Vector();
	public Static(){
		// The shared static vector is passed here, not a vector per instance. All instances
		// therefore see the same registrations.
		super(staticvector);
	}
	/**
	 * Records a class index with no range check and no duplicate check. Registering the same index
	 * twice leaves two entries. An index outside 0 to 191 is stored, but it matches no case in
	 * cinitclones or clears, so it is skipped there with no error.
	 */
	public static void regClass(int index){
		// The int is boxed into an Integer because Vector holds only objects.
		staticvector.addElement((new Integer(index)));
	}
	// Each index stands for one class whose static state is re-initialised or cleared.
	public final void cinitclones(int index){
		// There is no default branch, so an index with no case does nothing and raises nothing.
		// Each case calls a static method on its class. Under Java rules, the first such call also
		// loads and initialises that class if that has not happened yet, so the target's static
		// initialiser runs before its cinitclone body.
		switch(index){
			case 0:{Reserved0.cinitclone();break;}
			case 1:{Reserved1.cinitclone();break;}
			case 2:{Reserved2.cinitclone();break;}
			case 3:{Reserved3.cinitclone();break;}
			case 4:{Reserved4.cinitclone();break;}
			case 5:{Reserved5.cinitclone();break;}
			case 6:{Reserved6.cinitclone();break;}
			case 7:{Reserved7.cinitclone();break;}
			case 8:{Reserved8.cinitclone();break;}
			case 9:{Reserved9.cinitclone();break;}
			case 10:{Reserved10.cinitclone();break;}
			case 11:{Reserved11.cinitclone();break;}
			case 12:{Reserved12.cinitclone();break;}
			case 13:{Reserved13.cinitclone();break;}
			case 14:{Reserved14.cinitclone();break;}
			case 15:{Reserved15.cinitclone();break;}
			case 16:{Reserved16.cinitclone();break;}
			case 17:{Reserved17.cinitclone();break;}
			case 18:{Reserved18.cinitclone();break;}
			case 19:{Reserved19.cinitclone();break;}
			case 20:{Reserved20.cinitclone();break;}
			case 21:{Reserved21.cinitclone();break;}
			case 22:{Reserved22.cinitclone();break;}
			case 23:{Reserved23.cinitclone();break;}
			case 24:{Reserved24.cinitclone();break;}
			case 25:{Reserved25.cinitclone();break;}
			case 26:{Reserved26.cinitclone();break;}
			case 27:{Reserved27.cinitclone();break;}
			case 28:{Reserved28.cinitclone();break;}
			case 29:{Reserved29.cinitclone();break;}
			case 30:{Reserved30.cinitclone();break;}
			case 31:{Reserved31.cinitclone();break;}
			case 32:{Reserved32.cinitclone();break;}
			case 33:{Reserved33.cinitclone();break;}
			case 34:{Reserved34.cinitclone();break;}
			case 35:{Reserved35.cinitclone();break;}
			case 36:{Reserved36.cinitclone();break;}
			case 37:{Reserved37.cinitclone();break;}
			case 38:{Reserved38.cinitclone();break;}
			case 39:{Reserved39.cinitclone();break;}
			case 40:{Reserved40.cinitclone();break;}
			case 41:{Reserved41.cinitclone();break;}
			case 42:{Reserved42.cinitclone();break;}
			case 43:{Reserved43.cinitclone();break;}
			case 44:{Reserved44.cinitclone();break;}
			case 45:{Reserved45.cinitclone();break;}
			case 46:{Reserved46.cinitclone();break;}
			case 47:{Reserved47.cinitclone();break;}
			case 48:{Reserved48.cinitclone();break;}
			case 49:{Reserved49.cinitclone();break;}
			case 50:{Reserved50.cinitclone();break;}
			case 51:{Reserved51.cinitclone();break;}
			case 52:{Reserved52.cinitclone();break;}
			case 53:{Reserved53.cinitclone();break;}
			case 54:{Reserved54.cinitclone();break;}
			case 55:{Reserved55.cinitclone();break;}
			case 56:{Reserved56.cinitclone();break;}
			case 57:{Reserved57.cinitclone();break;}
			case 58:{Reserved58.cinitclone();break;}
			case 59:{Reserved59.cinitclone();break;}
			case 60:{Reserved60.cinitclone();break;}
			case 61:{Reserved61.cinitclone();break;}
			case 62:{Reserved62.cinitclone();break;}
			case 63:{Reserved63.cinitclone();break;}
			case 64:{Reserved64.cinitclone();break;}
			case 65:{Reserved65.cinitclone();break;}
			case 66:{Reserved66.cinitclone();break;}
			case 67:{Reserved67.cinitclone();break;}
			case 68:{Reserved68.cinitclone();break;}
			case 69:{Reserved69.cinitclone();break;}
			case 70:{Reserved70.cinitclone();break;}
			case 71:{Reserved71.cinitclone();break;}
			case 72:{Reserved72.cinitclone();break;}
			case 73:{Reserved73.cinitclone();break;}
			case 74:{Reserved74.cinitclone();break;}
			case 75:{Reserved75.cinitclone();break;}
			case 76:{Reserved76.cinitclone();break;}
			case 77:{Reserved77.cinitclone();break;}
			case 78:{Reserved78.cinitclone();break;}
			case 79:{Reserved79.cinitclone();break;}
			case 80:{Reserved80.cinitclone();break;}
			case 81:{Reserved81.cinitclone();break;}
			case 82:{Reserved82.cinitclone();break;}
			case 83:{Reserved83.cinitclone();break;}
			case 84:{Reserved84.cinitclone();break;}
			case 85:{Reserved85.cinitclone();break;}
			case 86:{Reserved86.cinitclone();break;}
			case 87:{Reserved87.cinitclone();break;}
			case 88:{Reserved88.cinitclone();break;}
			case 89:{Reserved89.cinitclone();break;}
			case 90:{Reserved90.cinitclone();break;}
			case 91:{Reserved91.cinitclone();break;}
			case 92:{Reserved92.cinitclone();break;}
			case 93:{Reserved93.cinitclone();break;}
			case 94:{Reserved94.cinitclone();break;}
			case 95:{Reserved95.cinitclone();break;}
			case 96:{Reserved96.cinitclone();break;}
			case 97:{Reserved97.cinitclone();break;}
			case 98:{Reserved98.cinitclone();break;}
			case 99:{Reserved99.cinitclone();break;}
			case 100:{Reserved100.cinitclone();break;}
			case 101:{Reserved101.cinitclone();break;}
			case 102:{Reserved102.cinitclone();break;}
			case 103:{Reserved103.cinitclone();break;}
			case 104:{Reserved104.cinitclone();break;}
			case 105:{Reserved105.cinitclone();break;}
			case 106:{Reserved106.cinitclone();break;}
			case 107:{Reserved107.cinitclone();break;}
			case 108:{Reserved108.cinitclone();break;}
			// Index 109 goes to GameMidlet, not to a Reserved class. clears uses the same index
			// for GameMidlet, and the two switches must keep the same index-to-class mapping or a
			// class would be re-initialised under one index and cleared under another.
			case 109:{GameMidlet.cinitclone();break;}
			case 110:{Reserved110.cinitclone();break;}
			case 111:{Reserved111.cinitclone();break;}
			case 112:{Reserved112.cinitclone();break;}
			case 113:{Reserved113.cinitclone();break;}
			case 114:{Reserved114.cinitclone();break;}
			case 115:{Reserved115.cinitclone();break;}
			case 116:{Reserved116.cinitclone();break;}
			case 117:{Reserved117.cinitclone();break;}
			case 118:{Reserved118.cinitclone();break;}
			case 119:{Reserved119.cinitclone();break;}
			case 120:{Reserved120.cinitclone();break;}
			case 121:{Reserved121.cinitclone();break;}
			case 122:{Reserved122.cinitclone();break;}
			case 123:{Reserved123.cinitclone();break;}
			case 124:{Reserved124.cinitclone();break;}
			case 125:{Reserved125.cinitclone();break;}
			case 126:{Reserved126.cinitclone();break;}
			case 127:{Reserved127.cinitclone();break;}
			case 128:{Reserved128.cinitclone();break;}
			case 129:{Reserved129.cinitclone();break;}
			case 130:{Reserved130.cinitclone();break;}
			case 131:{Reserved131.cinitclone();break;}
			case 132:{Reserved132.cinitclone();break;}
			case 133:{Reserved133.cinitclone();break;}
			case 134:{Reserved134.cinitclone();break;}
			case 135:{Reserved135.cinitclone();break;}
			case 136:{Reserved136.cinitclone();break;}
			case 137:{Reserved137.cinitclone();break;}
			case 138:{Reserved138.cinitclone();break;}
			case 139:{Reserved139.cinitclone();break;}
			case 140:{Reserved140.cinitclone();break;}
			case 141:{Reserved141.cinitclone();break;}
			case 142:{Reserved142.cinitclone();break;}
			case 143:{Reserved143.cinitclone();break;}
			case 144:{Reserved144.cinitclone();break;}
			case 145:{Reserved145.cinitclone();break;}
			case 146:{Reserved146.cinitclone();break;}
			case 147:{Reserved147.cinitclone();break;}
			case 148:{Reserved148.cinitclone();break;}
			case 149:{Reserved149.cinitclone();break;}
			case 150:{Reserved150.cinitclone();break;}
			case 151:{Reserved151.cinitclone();break;}
			case 152:{Reserved152.cinitclone();break;}
			case 153:{Reserved153.cinitclone();break;}
			case 154:{Reserved154.cinitclone();break;}
			case 155:{Reserved155.cinitclone();break;}
			case 156:{Reserved156.cinitclone();break;}
			case 157:{Reserved157.cinitclone();break;}
			case 158:{Reserved158.cinitclone();break;}
			case 159:{Reserved159.cinitclone();break;}
			case 160:{Reserved160.cinitclone();break;}
			case 161:{Reserved161.cinitclone();break;}
			case 162:{Reserved162.cinitclone();break;}
			case 163:{Reserved163.cinitclone();break;}
			case 164:{Reserved164.cinitclone();break;}
			case 165:{Reserved165.cinitclone();break;}
			case 166:{Reserved166.cinitclone();break;}
			case 167:{Reserved167.cinitclone();break;}
			case 168:{Reserved168.cinitclone();break;}
			case 169:{Reserved169.cinitclone();break;}
			case 170:{Reserved170.cinitclone();break;}
			case 171:{Reserved171.cinitclone();break;}
			case 172:{Reserved172.cinitclone();break;}
			case 173:{Reserved173.cinitclone();break;}
			case 174:{Reserved174.cinitclone();break;}
			case 175:{Reserved175.cinitclone();break;}
			case 176:{Reserved176.cinitclone();break;}
			case 177:{Reserved177.cinitclone();break;}
			case 178:{Reserved178.cinitclone();break;}
			case 179:{Reserved179.cinitclone();break;}
			// Index 180 goes to InputHandler. As with 109, the case in clears must stay on the
			// same index.
			case 180:{InputHandler.cinitclone();break;}
			case 181:{Reserved181.cinitclone();break;}
			case 182:{Reserved182.cinitclone();break;}
			case 183:{Reserved183.cinitclone();break;}
			case 184:{Reserved184.cinitclone();break;}
			case 185:{Reserved185.cinitclone();break;}
			case 186:{Reserved186.cinitclone();break;}
			case 187:{Reserved187.cinitclone();break;}
			case 188:{Reserved188.cinitclone();break;}
			case 189:{Reserved189.cinitclone();break;}
			case 190:{Reserved190.cinitclone();break;}
			case 191:{Reserved191.cinitclone();break;}
		}
	}
	/**
	 * Uses the same index-to-class table as cinitclones, including 109 for GameMidlet and 180 for
	 * InputHandler. An unmatched index is skipped in the same way. A class added to one switch
	 * needs a case at the same index here as well.
	 */
	public final void clears(int index){
		// There is no default branch here either, so an index above 191 or below 0 leaves every
		// class untouched.
		switch(index){
			case 0:{Reserved0.clears();break;}
			case 1:{Reserved1.clears();break;}
			case 2:{Reserved2.clears();break;}
			case 3:{Reserved3.clears();break;}
			case 4:{Reserved4.clears();break;}
			case 5:{Reserved5.clears();break;}
			case 6:{Reserved6.clears();break;}
			case 7:{Reserved7.clears();break;}
			case 8:{Reserved8.clears();break;}
			case 9:{Reserved9.clears();break;}
			case 10:{Reserved10.clears();break;}
			case 11:{Reserved11.clears();break;}
			case 12:{Reserved12.clears();break;}
			case 13:{Reserved13.clears();break;}
			case 14:{Reserved14.clears();break;}
			case 15:{Reserved15.clears();break;}
			case 16:{Reserved16.clears();break;}
			case 17:{Reserved17.clears();break;}
			case 18:{Reserved18.clears();break;}
			case 19:{Reserved19.clears();break;}
			case 20:{Reserved20.clears();break;}
			case 21:{Reserved21.clears();break;}
			case 22:{Reserved22.clears();break;}
			case 23:{Reserved23.clears();break;}
			case 24:{Reserved24.clears();break;}
			case 25:{Reserved25.clears();break;}
			case 26:{Reserved26.clears();break;}
			case 27:{Reserved27.clears();break;}
			case 28:{Reserved28.clears();break;}
			case 29:{Reserved29.clears();break;}
			case 30:{Reserved30.clears();break;}
			case 31:{Reserved31.clears();break;}
			case 32:{Reserved32.clears();break;}
			case 33:{Reserved33.clears();break;}
			case 34:{Reserved34.clears();break;}
			case 35:{Reserved35.clears();break;}
			case 36:{Reserved36.clears();break;}
			case 37:{Reserved37.clears();break;}
			case 38:{Reserved38.clears();break;}
			case 39:{Reserved39.clears();break;}
			case 40:{Reserved40.clears();break;}
			case 41:{Reserved41.clears();break;}
			case 42:{Reserved42.clears();break;}
			case 43:{Reserved43.clears();break;}
			case 44:{Reserved44.clears();break;}
			case 45:{Reserved45.clears();break;}
			case 46:{Reserved46.clears();break;}
			case 47:{Reserved47.clears();break;}
			case 48:{Reserved48.clears();break;}
			case 49:{Reserved49.clears();break;}
			case 50:{Reserved50.clears();break;}
			case 51:{Reserved51.clears();break;}
			case 52:{Reserved52.clears();break;}
			case 53:{Reserved53.clears();break;}
			case 54:{Reserved54.clears();break;}
			case 55:{Reserved55.clears();break;}
			case 56:{Reserved56.clears();break;}
			case 57:{Reserved57.clears();break;}
			case 58:{Reserved58.clears();break;}
			case 59:{Reserved59.clears();break;}
			case 60:{Reserved60.clears();break;}
			case 61:{Reserved61.clears();break;}
			case 62:{Reserved62.clears();break;}
			case 63:{Reserved63.clears();break;}
			case 64:{Reserved64.clears();break;}
			case 65:{Reserved65.clears();break;}
			case 66:{Reserved66.clears();break;}
			case 67:{Reserved67.clears();break;}
			case 68:{Reserved68.clears();break;}
			case 69:{Reserved69.clears();break;}
			case 70:{Reserved70.clears();break;}
			case 71:{Reserved71.clears();break;}
			case 72:{Reserved72.clears();break;}
			case 73:{Reserved73.clears();break;}
			case 74:{Reserved74.clears();break;}
			case 75:{Reserved75.clears();break;}
			case 76:{Reserved76.clears();break;}
			case 77:{Reserved77.clears();break;}
			case 78:{Reserved78.clears();break;}
			case 79:{Reserved79.clears();break;}
			case 80:{Reserved80.clears();break;}
			case 81:{Reserved81.clears();break;}
			case 82:{Reserved82.clears();break;}
			case 83:{Reserved83.clears();break;}
			case 84:{Reserved84.clears();break;}
			case 85:{Reserved85.clears();break;}
			case 86:{Reserved86.clears();break;}
			case 87:{Reserved87.clears();break;}
			case 88:{Reserved88.clears();break;}
			case 89:{Reserved89.clears();break;}
			case 90:{Reserved90.clears();break;}
			case 91:{Reserved91.clears();break;}
			case 92:{Reserved92.clears();break;}
			case 93:{Reserved93.clears();break;}
			case 94:{Reserved94.clears();break;}
			case 95:{Reserved95.clears();break;}
			case 96:{Reserved96.clears();break;}
			case 97:{Reserved97.clears();break;}
			case 98:{Reserved98.clears();break;}
			case 99:{Reserved99.clears();break;}
			case 100:{Reserved100.clears();break;}
			case 101:{Reserved101.clears();break;}
			case 102:{Reserved102.clears();break;}
			case 103:{Reserved103.clears();break;}
			case 104:{Reserved104.clears();break;}
			case 105:{Reserved105.clears();break;}
			case 106:{Reserved106.clears();break;}
			case 107:{Reserved107.clears();break;}
			case 108:{Reserved108.clears();break;}
			case 109:{GameMidlet.clears();break;}
			case 110:{Reserved110.clears();break;}
			case 111:{Reserved111.clears();break;}
			case 112:{Reserved112.clears();break;}
			case 113:{Reserved113.clears();break;}
			case 114:{Reserved114.clears();break;}
			case 115:{Reserved115.clears();break;}
			case 116:{Reserved116.clears();break;}
			case 117:{Reserved117.clears();break;}
			case 118:{Reserved118.clears();break;}
			case 119:{Reserved119.clears();break;}
			case 120:{Reserved120.clears();break;}
			case 121:{Reserved121.clears();break;}
			case 122:{Reserved122.clears();break;}
			case 123:{Reserved123.clears();break;}
			case 124:{Reserved124.clears();break;}
			case 125:{Reserved125.clears();break;}
			case 126:{Reserved126.clears();break;}
			case 127:{Reserved127.clears();break;}
			case 128:{Reserved128.clears();break;}
			case 129:{Reserved129.clears();break;}
			case 130:{Reserved130.clears();break;}
			case 131:{Reserved131.clears();break;}
			case 132:{Reserved132.clears();break;}
			case 133:{Reserved133.clears();break;}
			case 134:{Reserved134.clears();break;}
			case 135:{Reserved135.clears();break;}
			case 136:{Reserved136.clears();break;}
			case 137:{Reserved137.clears();break;}
			case 138:{Reserved138.clears();break;}
			case 139:{Reserved139.clears();break;}
			case 140:{Reserved140.clears();break;}
			case 141:{Reserved141.clears();break;}
			case 142:{Reserved142.clears();break;}
			case 143:{Reserved143.clears();break;}
			case 144:{Reserved144.clears();break;}
			case 145:{Reserved145.clears();break;}
			case 146:{Reserved146.clears();break;}
			case 147:{Reserved147.clears();break;}
			case 148:{Reserved148.clears();break;}
			case 149:{Reserved149.clears();break;}
			case 150:{Reserved150.clears();break;}
			case 151:{Reserved151.clears();break;}
			case 152:{Reserved152.clears();break;}
			case 153:{Reserved153.clears();break;}
			case 154:{Reserved154.clears();break;}
			case 155:{Reserved155.clears();break;}
			case 156:{Reserved156.clears();break;}
			case 157:{Reserved157.clears();break;}
			case 158:{Reserved158.clears();break;}
			case 159:{Reserved159.clears();break;}
			case 160:{Reserved160.clears();break;}
			case 161:{Reserved161.clears();break;}
			case 162:{Reserved162.clears();break;}
			case 163:{Reserved163.clears();break;}
			case 164:{Reserved164.clears();break;}
			case 165:{Reserved165.clears();break;}
			case 166:{Reserved166.clears();break;}
			case 167:{Reserved167.clears();break;}
			case 168:{Reserved168.clears();break;}
			case 169:{Reserved169.clears();break;}
			case 170:{Reserved170.clears();break;}
			case 171:{Reserved171.clears();break;}
			case 172:{Reserved172.clears();break;}
			case 173:{Reserved173.clears();break;}
			case 174:{Reserved174.clears();break;}
			case 175:{Reserved175.clears();break;}
			case 176:{Reserved176.clears();break;}
			case 177:{Reserved177.clears();break;}
			case 178:{Reserved178.clears();break;}
			case 179:{Reserved179.clears();break;}
			case 180:{InputHandler.clears();break;}
			case 181:{Reserved181.clears();break;}
			case 182:{Reserved182.clears();break;}
			case 183:{Reserved183.clears();break;}
			case 184:{Reserved184.clears();break;}
			case 185:{Reserved185.clears();break;}
			case 186:{Reserved186.clears();break;}
			case 187:{Reserved187.clears();break;}
			case 188:{Reserved188.clears();break;}
			case 189:{Reserved189.clears();break;}
			case 190:{Reserved190.clears();break;}
			case 191:{Reserved191.clears();break;}
		}
	}

}

/*
 * Builds fixed tables of integer indexes once, in the constructor, and keeps them in instance
 * lists and a map. Groups of indexes are stored as int arrays inside per-category lists, a
 * combined allIndexSets table and a list of four-value entries. addRoute records, for each index,
 * its neighbours as ordered Step objects. The constructor fills every literal first and calls
 * initialize last. initialize reads allIndexSets and builds routes: one list of MapEntry per
 * array, pairing each index with its name from BossTypes.names.
 */
package app.model;
import c.core.Step;
import c.media.BossTypes;
import c.mod.model.MapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexSets {

	private boolean initialized = false;
	
	/**
	 * Raw lists whose elements are int arrays. These four are public, so callers can read and
	 * change their groups directly, while the other category lists are reachable only inside the
	 * class.
	 */
	public List cornerIndexSets = new ArrayList();
	public List edgeIndexSets = new ArrayList();
	public List faceIndexSets = new ArrayList();
	public List items = new ArrayList();
	private List bodyIndexSets = new ArrayList();
	private List tailIndexSets = new ArrayList();
	private List handIndexSets = new ArrayList();
	private List fingerIndexSets = new ArrayList();
	private List toeIndexSets = new ArrayList();
	private List heelIndexSets = new ArrayList();
	private List kneeIndexSets = new ArrayList();
	private List ankleIndexSets = new ArrayList();
	private List hipIndexSets = new ArrayList();
	private List shoulderIndexSets = new ArrayList();
	private List neckIndexSets = new ArrayList();
	private List placeholderIndexSets = new ArrayList();
	private List headIndexSets = new ArrayList();
	
	/**
	 * Holds the category lists themselves, in a fixed order that starts with edgeIndexSets.
	 * cornerIndexSets is not added here, so its group shows up only as entry 0 of allIndexSets.
	 */
	private List allIndexSetLists = new ArrayList();
	/**
	 * Each element is an int array, and initialize turns element i into routes element i, so the
	 * order here fixes the order of routes. Every value here is used as an index into
	 * BossTypes.names.
	 */
	public List allIndexSets = new ArrayList();
	
	private List entries = new ArrayList();
	
	// Fills the index-set lists, registers the neighbours of each index and then initializes.
	public IndexSets(){

		// A value can appear in more than one group and in more than one list, so the lists do not
		// partition the indexes; for example 47 sits in three separate edge arrays.
		cornerIndexSets.add(new int[]{21, 22, 23});

		edgeIndexSets.add(new int[]{42, 0, 1, 2, 3, 4, 5, 6});
		edgeIndexSets.add(new int[]{3, 27, 28, 29, 30});
		edgeIndexSets.add(new int[]{1, 47, 111});
		edgeIndexSets.add(new int[]{2, 24});
		edgeIndexSets.add(new int[]{5, 29});
		edgeIndexSets.add(new int[]{47, 46, 45});
		edgeIndexSets.add(new int[]{27, 53});
		edgeIndexSets.add(new int[]{0, 149});
		edgeIndexSets.add(new int[]{47, 144});
		edgeIndexSets.add(new int[]{141, 45});
		edgeIndexSets.add(new int[]{48, 143});
		
		faceIndexSets.add(new int[]{43, 7, 8, 9, 11, 12, 13, 10});
		faceIndexSets.add(new int[]{11, 31, 32, 33, 34});
		faceIndexSets.add(new int[]{13, 33});
		faceIndexSets.add(new int[]{9, 25});

		items.add(new int[]{52, 44, 14, 15, 16, 17, 18, 20, 19});
		items.add(new int[]{17, 35, 36, 37, 38});
		items.add(new int[]{20, 37});
		items.add(new int[]{16, 26});

		bodyIndexSets.add(new int[]{68, 69, 70, 71, 72, 64, 65, 63, 66, 67, 73, 74, 75, 76, 77, 81, 82, 83, 79, 80});
		bodyIndexSets.add(new int[]{80, 105});

		tailIndexSets.add(new int[]{102, 92, 93, 94, 96, 97, 98, 99, 100, 103});
		
		handIndexSets.add(new int[]{109, 108, 107, 110, 106});
		handIndexSets.add(new int[]{109, 105});
		handIndexSets.add(new int[]{109, 106});
		handIndexSets.add(new int[]{106, 107});
		handIndexSets.add(new int[]{108, 105});

		fingerIndexSets.add(new int[]{131, 132, 133});
		
		toeIndexSets.add(new int[]{156, 157, 158, 159});
		
		heelIndexSets.add(new int[]{154, 155, 166});
		
		kneeIndexSets.add(new int[]{139, 140});
		
		ankleIndexSets.add(new int[]{135, 138, 136, 137});
		
		hipIndexSets.add(new int[]{53, 58, 59, 60, 61, 62, 55, 56, 54, 57});
		
		shoulderIndexSets.add(new int[]{149, 147, 152, 151, 148});
		
		neckIndexSets.add(new int[]{143, 142, 141, 144});
		neckIndexSets.add(new int[]{143, 144});
		
		// The only negative value in the class. It stays out of allIndexSets, so initialize never
		// uses -1 as an index into BossTypes.names.
		placeholderIndexSets.add(new int[]{-1});

		headIndexSets.add(new int[]{160, 161, 162, 163});
		headIndexSets.add(new int[]{160, 80});
		headIndexSets.add(new int[]{161, 80});
		headIndexSets.add(new int[]{162, 80});
		headIndexSets.add(new int[]{163, 80});
		
		
		// Added in the same order as the matching rows of allIndexSets, shifted by one because
		// allIndexSets begins with the corner group. edgeIndexSets is list 0 here and its group
		// starts row 1; handIndexSets is list 5 here and row 6.
		allIndexSetLists.add(edgeIndexSets);
		allIndexSetLists.add(faceIndexSets);
		allIndexSetLists.add(items);
		allIndexSetLists.add(bodyIndexSets);
		allIndexSetLists.add(tailIndexSets);
		allIndexSetLists.add(handIndexSets);
		allIndexSetLists.add(fingerIndexSets);
		allIndexSetLists.add(toeIndexSets);
		allIndexSetLists.add(heelIndexSets);
		allIndexSetLists.add(kneeIndexSets);
		allIndexSetLists.add(ankleIndexSets);
		allIndexSetLists.add(hipIndexSets);
		allIndexSetLists.add(shoulderIndexSets);
		allIndexSetLists.add(neckIndexSets);
		allIndexSetLists.add(placeholderIndexSets);
		allIndexSetLists.add(headIndexSets);
		
		// Rows mostly repeat a category's first array with extra values merged in. Row 6 is
		// handIndexSets' first array {109, 108, 107, 110, 106} with 105 appended. Rows 1 to 3 each
		// carry one corner value, 21, 22 or 23, in second place.
		allIndexSets.add(new int[]{21, 22, 23});
		allIndexSets.add(new int[]{42, 21, 0, 1, 2, 3, 4, 5, 6, 27, 28, 29, 30, 47, 111, 24, 46, 45, 48});
		allIndexSets.add(new int[]{43, 22, 7, 8, 9, 11, 12, 13, 10, 31, 32, 33, 34, 25});
		allIndexSets.add(new int[]{44, 23, 14, 15, 16, 17, 18, 20, 19, 35, 36, 37, 38, 26, 52, 84});
		allIndexSets.add(new int[]{68, 69, 70, 71, 72, 64, 65, 63, 66, 67, 73, 74, 75, 76, 77, 81, 82, 83, 79, 80});
		allIndexSets.add(new int[]{102, 92, 93, 94, 96, 97, 98, 99, 100, 103});
		allIndexSets.add(new int[]{109, 108, 107, 110, 106, 105});
		allIndexSets.add(new int[]{131, 132, 133});
		allIndexSets.add(new int[]{156, 157, 158, 159});
		allIndexSets.add(new int[]{154, 155, 166});
		allIndexSets.add(new int[]{139, 140});
		allIndexSets.add(new int[]{135, 138, 136, 137});
		allIndexSets.add(new int[]{53, 58, 59, 60, 61, 62, 55, 56, 54, 57});
		allIndexSets.add(new int[]{149, 147, 152, 151, 148});
		allIndexSets.add(new int[]{143, 142, 141, 144});
		// Holds 85 to 91, which appear in no category list, and sits at the position where
		// allIndexSetLists has placeholderIndexSets.
		allIndexSets.add(new int[]{85, 86, 87, 88, 89, 90, 91});
		allIndexSets.add(new int[]{160, 161, 162, 163});

		// Each entry is four ints, and within a run the fourth value counts up as the second
		// changes: here the second value goes 24, 84 and the fourth 0, 1, 2, and in the later
		// block the second runs 85 to 91 while the fourth runs 0 to 6. A pair listed in both
		// directions gets separate rows with their own values: 68 to 19 has 0, 19 to 68 has 1.
		entries.add(new int[]{24, 25, 10, 0});
		entries.add(new int[]{24, 26, 10, 1});
		entries.add(new int[]{24, 84, 10, 2});
		entries.add(new int[]{25, 24, 11, 0});
		entries.add(new int[]{25, 26, 11, 1});
		entries.add(new int[]{25, 84, 11, 2});
		entries.add(new int[]{26, 24, 12, 0});
		entries.add(new int[]{26, 25, 12, 1});
		entries.add(new int[]{26, 84, 12, 2});
		entries.add(new int[]{68, 19, 12, 0});
		entries.add(new int[]{19, 68, 12, 1});
		entries.add(new int[]{19, 109, 12, 0});
		
		entries.add(new int[]{27, 102, 38, 1});
		entries.add(new int[]{28, 102, 38, 1});
		entries.add(new int[]{29, 102, 38, 1});
		entries.add(new int[]{102, 24, 38, 1});
		
		entries.add(new int[]{80, 131, 60, 0});
		entries.add(new int[]{131, 80, 60, 1});
		
		entries.add(new int[]{5, 153, 13, -1});
		entries.add(new int[]{153, 5, 10, -1});
		entries.add(new int[]{153, 156, 47, -1});
		
		entries.add(new int[]{45, 48, 19, 3});
		entries.add(new int[]{50, 48, 44, 0});
		entries.add(new int[]{50, 154, 44, 1});
		entries.add(new int[]{154, 155, 44, 1});
		entries.add(new int[]{154, 50, 55, 0});
		entries.add(new int[]{155, 154, 44, 0});
		entries.add(new int[]{48, 45, 20, 0});
		entries.add(new int[]{48, 50, 20, 1});
		
		entries.add(new int[]{24, 139, 63, 0});
		entries.add(new int[]{139, 24, 63, 0});
		entries.add(new int[]{139, 25, 63, 1});
		entries.add(new int[]{139, 26, 63, 2});
		
		entries.add(new int[]{5, 135, 13, 3});

		entries.add(new int[]{27, 53, 25, 0});
		entries.add(new int[]{0, 149, 67, 0});
		entries.add(new int[]{141, 45, 19, 0});
		entries.add(new int[]{48, 143, 20, 2});
		
		entries.add(new int[]{24, 85, 29, 0});
		entries.add(new int[]{24, 86, 29, 1});
		entries.add(new int[]{24, 87, 29, 2});
		entries.add(new int[]{24, 88, 29, 3});
		entries.add(new int[]{24, 89, 29, 4});
		entries.add(new int[]{24, 90, 29, 5});
		entries.add(new int[]{24, 91, 29, 6});
		entries.add(new int[]{25, 85, 29, 0});
		entries.add(new int[]{25, 86, 29, 1});
		entries.add(new int[]{25, 87, 29, 2});
		entries.add(new int[]{25, 88, 29, 3});
		entries.add(new int[]{25, 89, 29, 4});
		entries.add(new int[]{25, 90, 29, 5});
		entries.add(new int[]{25, 91, 29, 6});
		entries.add(new int[]{26, 85, 29, 0});
		entries.add(new int[]{26, 86, 29, 1});
		entries.add(new int[]{26, 87, 29, 2});
		entries.add(new int[]{26, 88, 29, 3});
		entries.add(new int[]{26, 89, 29, 4});
		entries.add(new int[]{26, 90, 29, 5});
		entries.add(new int[]{26, 91, 29, 6});

		// Neighbour lists are one-way. addRoute(39, {21}) records 21 as a neighbour of 39, but
		// 21's own list holds only 0, so a reverse link exists only where both calls list it. Keys
		// such as 48, 50 and 85 to 91 get no call, so they have no entry in index.
		addRoute(0, new int[]{1, 21, 42});
		addRoute(1, new int[]{0, 2, 47});
		addRoute(2, new int[]{1, 3, 24});
		addRoute(3, new int[]{2, 4, 27});
		addRoute(4, new int[]{3, 5});
		addRoute(5, new int[]{4, 6, 29});
		addRoute(6, new int[]{5});
		addRoute(7, new int[]{8, 22, 43});
		addRoute(8, new int[]{7, 9});
		addRoute(9, new int[]{8, 11, 25});
		addRoute(10, new int[]{13});
		addRoute(11, new int[]{9, 12, 31});
		addRoute(12, new int[]{11, 13});
		addRoute(13, new int[]{12, 10, 33});
		addRoute(14, new int[]{15, 23, 44});
		addRoute(15, new int[]{14, 16});
		addRoute(16, new int[]{15, 17, 26});
		addRoute(17, new int[]{16, 18, 35});
		addRoute(18, new int[]{17, 20});
		addRoute(19, new int[]{20});
		addRoute(20, new int[]{18, 19, 37});
		addRoute(21, new int[]{0});
		addRoute(22, new int[]{7});
		addRoute(23, new int[]{14});
		addRoute(24, new int[]{2});
		addRoute(25, new int[]{9});
		addRoute(26, new int[]{16});
		addRoute(27, new int[]{3, 28, 53});
		addRoute(28, new int[]{27, 29});
		addRoute(29, new int[]{28, 30, 5});
		addRoute(30, new int[]{29});
		addRoute(31, new int[]{11, 32});
		addRoute(32, new int[]{31, 33});
		addRoute(33, new int[]{32, 13, 34});
		addRoute(34, new int[]{33});
		addRoute(35, new int[]{17, 36});
		addRoute(36, new int[]{35, 37});
		addRoute(37, new int[]{20, 38, 36});
		addRoute(38, new int[]{37});
		addRoute(39, new int[]{21});
		addRoute(40, new int[]{22});
		addRoute(41, new int[]{23});
		addRoute(42, new int[]{0});
		addRoute(43, new int[]{7});
		addRoute(44, new int[]{14, 52});
		addRoute(45, new int[]{46});
		addRoute(46, new int[]{45, 47});
		addRoute(47, new int[]{46, 1, 111});
		addRoute(49, new int[]{45});
		addRoute(52, new int[]{44});
		addRoute(53, new int[]{58, 27});
		addRoute(54, new int[]{57, 56});
		addRoute(55, new int[]{56, 62});
		addRoute(56, new int[]{55, 54});
		addRoute(57, new int[]{54});
		addRoute(58, new int[]{53, 59});
		addRoute(59, new int[]{58, 60});
		addRoute(60, new int[]{59, 61});
		addRoute(61, new int[]{60, 62});
		addRoute(62, new int[]{61, 55});
		addRoute(63, new int[]{65, 66});
		addRoute(64, new int[]{65, 72});
		addRoute(65, new int[]{64, 63});
		addRoute(66, new int[]{63, 67});
		addRoute(67, new int[]{66, 73});
		addRoute(68, new int[]{69});
		addRoute(69, new int[]{68, 70});
		addRoute(70, new int[]{69, 71});
		addRoute(71, new int[]{70, 72});
		addRoute(72, new int[]{71, 64});
		addRoute(73, new int[]{74, 67});
		addRoute(74, new int[]{73, 75});
		addRoute(75, new int[]{74, 76});
		addRoute(76, new int[]{75, 77});
		addRoute(77, new int[]{76, 81});
		addRoute(79, new int[]{83, 80});
		addRoute(80, new int[]{79, 105});
		addRoute(81, new int[]{82, 77});
		addRoute(82, new int[]{81, 83});
		addRoute(83, new int[]{82, 79});
		addRoute(84, new int[]{104});
		addRoute(92, new int[]{93, 102});
		addRoute(93, new int[]{92, 94});
		addRoute(94, new int[]{93, 96});
		addRoute(96, new int[]{94, 97});
		addRoute(97, new int[]{98, 96});
		addRoute(98, new int[]{97, 99});
		addRoute(99, new int[]{98, 100});
		addRoute(100, new int[]{99, 103});
		addRoute(102, new int[]{92});
		addRoute(103, new int[]{100});
		addRoute(104, new int[]{84});
		addRoute(105, new int[]{108, 109, 80});
		addRoute(106, new int[]{109, 107, 110});
		addRoute(107, new int[]{106, 110, 108});
		addRoute(108, new int[]{107, 105, 109});
		addRoute(109, new int[]{106, 105, 108});
		addRoute(110, new int[]{107, 106});
		addRoute(111, new int[]{47});
		addRoute(131, new int[]{132});
		addRoute(132, new int[]{131, 133});
		addRoute(133, new int[]{132});
		addRoute(135, new int[]{138});
		addRoute(136, new int[]{138, 137});
		addRoute(137, new int[]{136});
		addRoute(138, new int[]{135, 136});
		addRoute(139, new int[]{140});
		addRoute(140, new int[]{139});
		addRoute(141, new int[]{142});
		addRoute(142, new int[]{141, 143});
		addRoute(143, new int[]{142, 144});
		addRoute(144, new int[]{143});
		addRoute(156, new int[]{157, 158});
		addRoute(157, new int[]{156, 158, 159});
		addRoute(158, new int[]{157, 159});
		addRoute(159, new int[]{158});
		addRoute(166, new int[]{155});
		addRoute(155, new int[]{166});
		addRoute(149, new int[]{147});
		addRoute(147, new int[]{149, 152});
		addRoute(152, new int[]{151, 147});
		addRoute(151, new int[]{148, 152});
		addRoute(148, new int[]{151});
		addRoute(160, new int[]{161});
		addRoute(161, new int[]{160, 162});
		addRoute(162, new int[]{161, 163});
		addRoute(163, new int[]{162});

		this.initialize();
	}
	
	/**
	 * Although declared after the constructor, these initializers run before the constructor body,
	 * as all Java field initializers do. index and routes therefore already exist when the
	 * constructor calls addRoute and initialize.
	 */
	private HashMap index = new HashMap();
	/**
	 * Filled only by initialize. Element i is the MapEntry list for allIndexSets element i, so
	 * both share size and order, 17 rows here.
	 */
	public List routes = new ArrayList();

	// The map's neighbours, in the order given.
	private void addRoute(int map, int[] neighbours) {
		// Builds a new list on each call, so Step objects are not shared between keys.
		List nodes = new ArrayList();
		for (int i = 0; i < neighbours.length; i++) {
			// The second argument is the position in the given array: addRoute(1, {0, 2, 47})
			// yields Steps (0, 0), (2, 1) and (47, 2).
			nodes.add(new Step(neighbours[i], i));
		}
		// The int key is boxed to Integer. A later call with the same key replaces the earlier
		// list instead of adding to it.
		index.put(map, nodes);
	}

	// One list of maps for each of the index sets in allIndexSets.
	private void initialize() {
		// Reads allIndexSets as the constructor left it, so it must run after every row has been
		// added. Calling it again would append another full set of rows to routes rather than
		// rebuild it.
		for (int i = 0; i < allIndexSets.size(); i++) {
			List list = new ArrayList();
			// Each value is used directly as an array index into BossTypes.names, so it must be
			// zero or more and below that array's length; 166 is the largest here. Otherwise the
			// lookup throws ArrayIndexOutOfBoundsException and construction fails.
			for (int map : (int[]) allIndexSets.get(i)) {
				list.add(new MapEntry(map, BossTypes.names[map]));
			}
			// Added in loop order, so routes element i matches allIndexSets element i.
			routes.add(list);
		}
	}
}

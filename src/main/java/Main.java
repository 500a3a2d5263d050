import java.util.ArrayList;
import java.util.BitSet;

public class Main {

	
public static void main(String[] args) throws Exception {
		
		// declare needed variables
		int maxFD = 10;
		int width = 2;
		String input = "";
		
		for (int i=0;i<args.length;i++){
			// Arguments are joined with no separator before parsing.
			input=input.concat(args[i]);
		}
		
		// get input from cmd
		ReadInput readInput = new ReadInput();
		String[][] fds = readInput.readInput(input, maxFD, width);
		// Initialize FD Set From Input
		FDSet fdset = new FDSet(fds,maxFD);
		// print origin FD Set
		fdset.printFDSet();
		// find All keys
		ArrayList<BitSet> keys = Keys.findKeys(fdset);
		// findKeys appends the full attribute set last, so remove it here and keys then holds only
		// minimal keys.
		BitSet fullAttr = keys.get(keys.size()-1);
		keys.remove(keys.size()-1);
		
		// M1
		fdset = FDAlgorithms.allSingleRHSAttribute(fdset);
		// M2 : remove Extraneous Attribute
		fdset = FDAlgorithms.removeExtraneousAttr(fdset);
		// print FDSet
		System.out.println("%");
		fdset.printFDSet();
		// M3 : eliminate all redundant functional dependencies
		fdset = FDAlgorithms.removeRedundantFDs(fdset);
		System.out.println("%");
		fdset.printFDSet();
		
		// M4-A Partition Algorithm
		Partition partition = new Partition();
		BigSet bigset = partition.works(fdset);
		System.out.println("%");
		bigset.printBigSet();
		
		// M4-B Merge
		Merge merge = new Merge();
		bigset = merge.works(bigset,fdset);
		// print final result M4
		System.out.println("%");
		bigset.printBigSet();
		
		// M5 & M6 Transitivity and Display
		String[][] data = bigset.toArray(bigset.countFD());
		Transitivity transitivity = new Transitivity(data);
	    data = transitivity.m5_plotTransitivity();
	    transitivity.m5_identifyTransitivity(data);
	    // print M5 result
	    System.out.println("%");
	    BigSet finalBigSet = transitivity.m5_printFDBigset();
	    // print M6 result
	    System.out.println("%");
	    transitivity.m6_displayRelation();
	    
	    // print all Keys
	    System.out.println("%");
	    // Keys are printed before construct, which ORs lost attributes into keys.get(0) and xors
	    // fullAttr in place.
	    Keys.printKey(keys);
	    // Lossless
	    LossLess.construct(finalBigSet,fullAttr,keys.get(0));
	} // End Main

}

/*
 * Holds the groups built by partitioning as a list of FDSets, prints them, or flattens them into
 * rows for the transitivity step. countFD gives the row count that toArray needs, so it must be
 * taken from the same unchanged groups.
 */
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The groups of M4, one FDSet each.
 */
public class BigSet {

	private ArrayList<FDSet> bigSet = new ArrayList<FDSet>();

	public ArrayList<FDSet> getBigSet(){
		return bigSet;
	}

	/** one group a line, as [A->B, A->C] */
	public void printBigSet(){
		for (Iterator it = bigSet.iterator();it.hasNext();){
			System.out.println(((FDSet)it.next()).getFDs());
		}
	}

	public int countFD(){
		int count = 0;
		for (Iterator it = bigSet.iterator();it.hasNext();){
			count += ((FDSet)it.next()).getFDs().size();
		}
		return count;
	}

	/** count rows {group number from 0, left letters, right letters}, group after group */
	public String[][] toArray(int count){
		String[][] data = new String[count][];
		int row = 0;
		for (int g=0;g<bigSet.size();g++){
			for (Iterator it = bigSet.get(g).getFDs().iterator();it.hasNext();){
				FD fd = (FD)it.next();
				data[row++] = new String[]{""+g, Keys.toString(fd.getLeft()), Keys.toString(fd.getRight())};
			}
		}
		return data;
	}
}

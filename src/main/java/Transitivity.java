/*
 * Takes rows from BigSet.toArray, adds the J pairs, drops rows the rest imply, then regroups the
 * survivors and prints one relation per group. The four methods must run in order, since
 * m5_identifyTransitivity replaces data with the longer rows and m6_displayRelation reads the
 * bigset that m5_printFDBigset sets.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;

/**
 * Steps 5 and 6 of Bernstein's synthesis, on rows {group number, left letters, right letters}.
 */
public class Transitivity {

	private String[][] data;
	private BigSet bigset;

	public Transitivity(String[][] data){
		this.data = data;
	}

	/** the rows plus J: for two consecutive distinct left sides X, Y of a group, X->Y and Y->X */
	public String[][] m5_plotTransitivity(){
		ArrayList<String[]> rows = new ArrayList<String[]>(Arrays.asList(data));
		for (int i=1;i<data.length;i++){
			// A group's rows are consecutive, so neighbours give its left sides; group 0 holding
			// BC->E and CD->F adds BC->CD and CD->BC.
			if (data[i][0].equals(data[i-1][0]) && !data[i][1].equals(data[i-1][1])){
				rows.add(new String[]{data[i][0], data[i-1][1], data[i][1]});
				rows.add(new String[]{data[i][0], data[i][1], data[i-1][1]});
			}
		}
		return rows.toArray(new String[0][]);
	}

	/** drops, as null, each FD row that the other rows still kept, J included, imply */
	public void m5_identifyTransitivity(String[][] rows){
		// data still holds the FD rows alone, and J follows them in rows
		for (int i=0;i<data.length;i++){
			FD fd = new FD(rows[i][1], rows[i][2]);
			String[] row = rows[i];
			// Only the first data.length rows are tested, so J rows are never dropped but still
			// count among the others.
			rows[i] = null;
			FDSet others = new FDSet();
			for (int j=0;j<rows.length;j++){
				if (rows[j] != null){
					others.getFDs().add(new FD(rows[j][1], rows[j][2]));
				}
			}
			if (!FDAlgorithms.isSubset(fd.getRight(), FDAlgorithms.attributeClosure(others, fd.getLeft()))){
				rows[i] = row;
			}
		}
		data = rows;
	}

	/** the rows kept, grouped again by group number, printed and returned */
	public BigSet m5_printFDBigset(){
		bigset = new BigSet();
		for (int i=0;i<data.length;i++){
			if (data[i] != null){
				int g = Integer.parseInt(data[i][0]);
				// A group whose rows were all dropped still gets an empty FDSet here, so the later
				// group numbers keep their places.
				while (bigset.getBigSet().size() <= g){
					bigset.getBigSet().add(new FDSet());
				}
				bigset.getBigSet().get(g).getFDs().add(new FD(data[i][1], data[i][2]));
			}
		}
		bigset.printBigSet();
		return bigset;
	}

	/** a relation a group, with all attributes of its FDs, as R1(B,C,D,F) */
	public void m6_displayRelation(){
		for (int g=0;g<bigset.getBigSet().size();g++){
			BitSet attrs = new BitSet(26);
			for (Iterator it = bigset.getBigSet().get(g).getFDs().iterator();it.hasNext();){
				FD fd = (FD)it.next();
				attrs.or(fd.getLeft());
				attrs.or(fd.getRight());
			}
			// split("") gives one string per letter, so BCDF joins as B,C,D,F.
			System.out.println("R"+(g+1)+"("+String.join(",", Keys.toString(attrs).split(""))+")");
		}
	}
}

/*
 * Keeps FDs in one live list in input order; the array constructor stops at maxFD or at the first
 * null row, the tail ReadInput leaves unfilled.
 */
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The FDs in input order.
 */
public class FDSet {

	private ArrayList<FD> fds = new ArrayList<FD>();

	public FDSet(){
	}

	/** takes the rows {left, right} up to the first null row */
	public FDSet(String[][] fds, int maxFD){
		for (int i=0;i<maxFD && fds[i] != null;i++){
			this.fds.add(new FD(fds[i][0], fds[i][1]));
		}
	}

	public ArrayList<FD> getFDs(){
		return fds;
	}

	public void printFDSet(){
		for (Iterator it = fds.iterator();it.hasNext();){
			System.out.println(it.next());
		}
	}
}

/*
 * Splits FDs into groups by equal left BitSets, with lefts as an index list parallel to the
 * groups. The FDs themselves are added, not new ones, so the groups share them with fdset.
 */
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

/**
 * M4-A: one group for each distinct left side, in order of first appearance.
 */
public class Partition {

	public BigSet works(FDSet fdset){
		BigSet bigset = new BigSet();
		ArrayList<BitSet> lefts = new ArrayList<BitSet>();
		for (Iterator it = fdset.getFDs().iterator();it.hasNext();){
			FD fd = (FD)it.next();
			if (!lefts.contains(fd.getLeft())){
				lefts.add(fd.getLeft());
				bigset.getBigSet().add(new FDSet());
			}
			bigset.getBigSet().get(lefts.indexOf(fd.getLeft())).getFDs().add(fd);
		}
		return bigset;
	}
}

/*
 * Computes attribute closures and runs the first three minimal-cover steps: M1 splits right sides,
 * M2 shortens left sides and M3 drops implied FDs, the last two through the closure. M1 builds a
 * new FDSet, while M2 and M3 change and return the one given.
 */
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

/**
 * The closure of a set of attributes and the steps M1-M3 of the minimal cover.
 */
public class FDAlgorithms {

	/** the closure of attrs under fdset, as a new BitSet */
	public static BitSet attributeClosure(FDSet fdset, BitSet attrs){
		BitSet closure = (BitSet) attrs.clone();
		// again until a pass adds nothing
		for (int size=-1;size != closure.cardinality();){
			size = closure.cardinality();
			for (Iterator it = fdset.getFDs().iterator();it.hasNext();){
				FD fd = (FD)it.next();
				if (isSubset(fd.getLeft(), closure)){
					closure.or(fd.getRight());
				}
			}
		}
		return closure;
	}

	/** true when every attribute of part is in whole */
	public static boolean isSubset(BitSet part, BitSet whole){
		BitSet rest = (BitSet) part.clone();
		rest.andNot(whole);
		return rest.isEmpty();
	}

	/** M1: X->AB becomes X->A and X->B */
	public static FDSet allSingleRHSAttribute(FDSet fdset){
		FDSet single = new FDSet();
		for (Iterator it = fdset.getFDs().iterator();it.hasNext();){
			FD fd = (FD)it.next();
			String right = Keys.toString(fd.getRight());
			for (int i=0;i<right.length();i++){
				single.getFDs().add(new FD(Keys.toString(fd.getLeft()), right.substring(i, i+1)));
			}
		}
		return single;
	}

	/** M2: an attribute B leaves a left side X when the closure of X less B still holds the right side */
	public static FDSet removeExtraneousAttr(FDSet fdset){
		for (Iterator it = fdset.getFDs().iterator();it.hasNext();){
			FD fd = (FD)it.next();
			BitSet left = fd.getLeft();
			for (int i=left.nextSetBit(0);i >= 0;i=left.nextSetBit(i+1)){
				BitSet rest = (BitSet) left.clone();
				rest.clear(i);
				// left is changed in place, so bits already cleared stay out of rest, and the
				// closure uses the whole fdset with this FD included.
				if (isSubset(fd.getRight(), attributeClosure(fdset, rest))){
					left.clear(i);
				}
			}
		}
		return fdset;
	}

	/** M3: in order, each FD that the FDs still kept imply is dropped */
	public static FDSet removeRedundantFDs(FDSet fdset){
		ArrayList<FD> fds = fdset.getFDs();
		for (int i=0;i<fds.size();){
			// The FD is taken out so the closure uses only the others; it goes back at the same
			// index, and i moves on, only when they do not imply it.
			FD fd = fds.remove(i);
			if (!isSubset(fd.getRight(), attributeClosure(fdset, fd.getLeft()))){
				fds.add(i++, fd);
			}
		}
		return fdset;
	}
}

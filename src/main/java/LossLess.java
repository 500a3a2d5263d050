import java.util.BitSet;
import java.util.Iterator;

public class LossLess {

	public static void construct(BigSet bigset,BitSet fullAttr,BitSet key){
		BitSet currAttr = new BitSet(26);
			for(Iterator bigSetIt = bigset.getBigSet().iterator(); bigSetIt.hasNext(); ) {
			  FDSet fds = (FDSet) bigSetIt.next();
			  for(Iterator fdSetIt = fds.getFDs().iterator(); fdSetIt.hasNext(); ) {
			    FD fd = (FD) fdSetIt.next();
			    currAttr.or(fd.getLeft());
			    currAttr.or(fd.getRight());
			  } // end for
			} // end for
			// This changes the caller's set in place. Attributes that no relation covers remain,
			// e.g. ABCD xor ABD leaves C.
			fullAttr.xor(currAttr);
			if (toString(fullAttr).length()>0){
				System.out.println("%");
				System.out.println("Lossing Attributes= "+toString(fullAttr));
				// A subset test: the lost attributes AD lie in the key ACD.
				if (FDAlgorithms.isSubset(fullAttr, key)){
					key.or(fullAttr);
					String oKeys = toString(key);
					String nKeys="";
					for (int i=0;i<oKeys.length();i++){
						nKeys = nKeys + oKeys.charAt(i)+",";
					}
					// key is non-empty after the or, so there is always a trailing comma to drop.
					nKeys = nKeys.substring(0, nKeys.length()-1);
					System.out.println("New relation: R'("+nKeys+")");
				}
			}
	}
	
	public static String toString(BitSet bs){
		String left ="";
		for (int i=0;i<bs.length();i++){
			int setid = bs.nextSetBit(i);
			int diff = setid+65;
			char ch = (char)diff;
			left += ch;
			i=setid;
		}		
		return (left);
	}
}

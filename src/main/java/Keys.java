/*
 * Finds the minimal candidate keys of a relation whose attributes are single capital letters, each
 * held as a bit in a BitSet. findKeys gathers every attribute from the FDs and tests each subset,
 * smallest first, through FDAlgorithms.attributeClosure. It then drops supersets of other keys and
 * appends the full attribute set as the last element.
 */
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public class Keys {

	public static ArrayList<BitSet> findKeys(FDSet fdset){
		ArrayList<BitSet> superKeys = new ArrayList<BitSet>();
		BitSet fullAttr = new BitSet(26);
		String fullAttrString = "";
		int numAttr = 0;
		// get all the Attributes
		for (Iterator it = fdset.getFDs().iterator();it.hasNext();){
			FD fd = (FD)it.next();
			fullAttr.or(fd.getLeft());
			fullAttr.or(fd.getRight());
		}
		fullAttrString = toString(fullAttr);
		// The string has one letter per distinct attribute, so its length is the attribute count.
		numAttr = toString(fullAttr).length();
		// combination
		for (int i=1;i <= numAttr;i++){
			Combination combination= new Combination(numAttr, i);
			while (combination.hasNext()) {
				int[] indices = combination.next();
				BitSet tmpKey = new BitSet(26);
				for (int j = 0; j < indices.length; j++) {
					char letter = fullAttrString.charAt(indices[j]);
					tmpKey.or(toBitSet(letter));
				}
				BitSet closure = FDAlgorithms.attributeClosure(fdset, tmpKey);
				// Closures are compared by letter string, so a subset is a superkey when its
				// closure spells every attribute.
				if (toString(closure).equals(fullAttrString)){
				// if attrClosure is a superkey
					superKeys.add(tmpKey);
				} // end if
			} // end while
		} // end for
		// start from bottom
		for (int j = superKeys.size()-1;j >= 1;j--){
			BitSet keyToBeRemoved = superKeys.get(j);
			for (int i=0;i < superKeys.size()-1;i++){
				if (i == j){
					continue;
				}
				BitSet superKey = superKeys.get(i);
				BitSet cloneKeyToBeRemoved = (BitSet) keyToBeRemoved.clone();
				cloneKeyToBeRemoved.or(superKey);
				// The OR leaves the key unchanged when the other key is its subset: AC with ACD
				// gives ACD, so ACD is removed.
				if (toString(keyToBeRemoved).equals(toString(cloneKeyToBeRemoved))){
					superKeys.remove(j);
					break;
				}
			}
		}
		// add all attributes to keys
		superKeys.add(fullAttr);
		return superKeys;
	}
	
	public static BitSet toBitSet(char letter){
		BitSet bits = new BitSet(26);
		// Bit 0 stands for 'A'.
		bits.flip(letter-65);
		return bits;
	}
	
	/**
	 * to print BitSet to String format
	 */
	public static String toString(BitSet bs){
		String left ="";
		for (int i=0;i<bs.length();i++){
			int setid = bs.nextSetBit(i);
			int diff = setid+65;
			char ch = (char)diff;
			left += ch;
			// Jumping to the set bit lets the increment resume after it: bits 0 and 2 give "AC".
			i=setid;
		}		
		return (left);
	}
	
	/**
	 * print all keys in set
	 */
	public static void printKey(ArrayList<BitSet> keys){
		for (int i=0;i<keys.size();i++){
			System.out.println("key "+(i+1)+" = "+toString(keys.get(i)));
		}
	}
}

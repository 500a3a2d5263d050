/*
 * Stores a dependency as two attribute BitSets built letter by letter and prints it back as
 * left->right. The getters return the live BitSets, so a caller that changes them changes the FD.
 */
import java.util.BitSet;

/**
 * A functional dependency left->right, each side a BitSet with 'A' as bit 0.
 */
public class FD {

	private BitSet left = new BitSet(26);
	private BitSet right = new BitSet(26);

	/** builds each side from its letters, so no two FDs share a BitSet */
	public FD(String left, String right){
		for (int i=0;i<left.length();i++){
			this.left.or(Keys.toBitSet(left.charAt(i)));
		}
		for (int i=0;i<right.length();i++){
			this.right.or(Keys.toBitSet(right.charAt(i)));
		}
	}

	public BitSet getLeft(){
		return left;
	}

	public BitSet getRight(){
		return right;
	}

	public String toString(){
		return Keys.toString(left)+"->"+Keys.toString(right);
	}
}

/**
 * Every k-subset of the indices 0..n-1 once, as an ascending int[], in lexicographic order.
 */
public class Combination {

	private int n;
	private int[] indices;

	public Combination(int n, int k){
		this.n = n;
		indices = new int[k];
		for (int i=0;i<k;i++){
			indices[i] = i;
		}
	}

	public boolean hasNext(){
		return indices != null;
	}

	public int[] next(){
		int[] current = indices.clone();
		// raise the last index that can grow; the ones after it follow it
		int i = indices.length-1;
		// Index i is at its top when it equals n-k+i; for n=4, k=2, [1,3] stops at index 0, which
		// becomes 2, and index 1 follows to 3.
		while (i >= 0 && indices[i] == n-indices.length+i){
			i--;
		}
		if (i < 0){
			// null ends the run, so hasNext turns false.
			indices = null;
		} else {
			indices[i]++;
			for (int j=i+1;j<indices.length;j++){
				indices[j] = indices[j-1]+1;
			}
		}
		return current;
	}
}

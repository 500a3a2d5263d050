/*
 * Joins groups whose first FDs have left sides with equal closures under fdset, changing bigset in
 * place.
 */
import java.util.ArrayList;
import java.util.BitSet;

/**
 * M4-B: two groups whose left sides determine each other become one.
 */
public class Merge {

	/** the later group's FDs are appended to the earlier one */
	public BigSet works(BigSet bigset, FDSet fdset){
		ArrayList<FDSet> groups = bigset.getBigSet();
		for (int i=0;i<groups.size();i++){
			BitSet closure = FDAlgorithms.attributeClosure(fdset, groups.get(i).getFDs().get(0).getLeft());
			for (int j=i+1;j<groups.size();j++){
				if (closure.equals(FDAlgorithms.attributeClosure(fdset, groups.get(j).getFDs().get(0).getLeft()))){
					// j-- keeps the index on the group that slides into the removed slot, so that
					// group is compared too.
					groups.get(i).getFDs().addAll(groups.remove(j--).getFDs());
				}
			}
		}
		return bigset;
	}
}

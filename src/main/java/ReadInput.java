/**
 * Reads comma-separated FDs such as AB->C,C->D; spaces are ignored.
 */
public class ReadInput {

	/** returns maxFD rows {left, right}; the rows after the last FD stay null */
	public String[][] readInput(String input, int maxFD, int width) throws Exception {
		String[][] fds = new String[maxFD][];
		// Spaces are removed first, so "A -> B" passes the pattern; empty input gives one empty
		// piece, which fails it.
		String[] pieces = input.replace(" ", "").split(",");
		if (pieces.length > maxFD){
			throw new Exception("At most "+maxFD+" FDs are read, not "+pieces.length);
		}
		for (int i=0;i<pieces.length;i++){
			if (!pieces[i].matches("[A-Z]+->[A-Z]+")){
				throw new Exception("Not an FD such as AB->C: '"+pieces[i]+"'");
			}
			// The pattern allows one "->", so any width but 1 gives {left, right}.
			fds[i] = pieces[i].split("->", width);
		}
		return fds;
	}
}

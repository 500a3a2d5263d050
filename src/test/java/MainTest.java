/*
 * Runs Main.main on an FD string, captures System.out and splits it at "% " so each test checks
 * one printed section by index. The tests cover reading and refusing input, the minimal cover,
 * grouping and merging, transitive removal with relations, candidate keys, and the relation added
 * for lost attributes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Runs Main and checks the sections it prints between the % lines. */
public class MainTest {

	private static String[] run(String fds) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			Main.main(new String[]{fds});
		} finally {
			// Restored in finally, so a run that throws leaves later output uncaptured.
			System.setOut(out);
		}
		// Line breaks become spaces first, so each section compares as one line and a % marker
		// followed by a line break becomes the "% " the split needs.
		return buffer.toString().replace(System.lineSeparator(), " ").split("% ");
	}

	private static final String BOOK = "BC->E, F->B, E->D, DF->E, CD->F";

	@Test
	public void readsFDsAndRefusesMalformedOnes() throws Exception {
		assertEquals("BC->E F->B E->D DF->E CD->F ", run(BOOK)[0]);
		String eleven = "A->B,B->C,C->D,D->E,E->F,F->G,G->H,H->I,I->J,J->K,K->L";
		// Each pair is an input and text its exception message must contain: the bad piece quoted,
		// or 10, the most FDs read, for eleven FDs.
		String[][] refused = {{"A-B", "'A-B'"}, {eleven, "10"}};
		for (int i=0;i<refused.length;i++){
			try {
				run(refused[i][0]);
				fail(refused[i][0]);
			} catch (Exception e){
				assertTrue(e.getMessage(), e.getMessage().contains(refused[i][1]));
			}
		}
	}

	@Test
	public void minimalCover() throws Exception {
		String[] sections = run("A->BC, B->C, A->B, AB->C");
		// Section 1 follows M1 and M2, with AB->C already B->C; M3 then drops the first A->B, A->C
		// and B->C, each implied by the FDs still kept, leaving A->B B->C.
		assertEquals("A->B A->C B->C A->B B->C ", sections[1]);
		assertEquals("A->B B->C ", sections[2]);
		// M2 shortens AB->C alone, not AB->D made beside it by M1
		assertEquals("B->C AB->D B->C ", run("AB->CD, B->C")[1]);
	}

	@Test
	public void groupsAndMerges() throws Exception {
		String[] sections = run(BOOK);
		assertEquals("[BC->E] [F->B] [E->D] [DF->E] [CD->F] ", sections[3]);
		assertEquals("[BC->E, CD->F] [F->B] [E->D] [DF->E] ", sections[4]);
	}

	@Test
	public void removesTransitiveFDsAndMakesRelations() throws Exception {
		String[] sections = run(BOOK);
		assertEquals("[CD->F, BC->CD, CD->BC] [F->B] [E->D] [DF->E] ", sections[5]);
		assertEquals("R1(B,C,D,F) R2(B,F) R3(D,E) R4(D,E,F) ", sections[6]);
	}

	@Test
	public void findsCandidateKeys() throws Exception {
		assertEquals("key 1 = BC key 2 = CD key 3 = CE key 4 = CF ", run(BOOK)[7]);
	}

	@Test
	public void addsRelationForLostAttributes() throws Exception {
		String[] sections = run("C->B, AC->B, CD->B");
		assertEquals("Lossing Attributes= AD New relation: R'(A,C,D) ", sections[8]);
	}
}

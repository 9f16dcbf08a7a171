/*
 * Checks that genValues counts the mines around every box on a hand-built board, including boxes
 * that are mines themselves.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class boxTest {
	
	@Test
	public void genValuesCountsMinesAtCornersEdgesAndInside(){
		msPanel panel = msControlTest.board(
				"**..",
				"*..*",
				".*..");
		String[] values = {
				"2221",
				"3430",
				"2121"};
		for(int y = 0; y < 3; y++){
			for(int x = 0; x < 4; x++){
				// Subtracting '0' turns each digit into its count; box (1,1) touches four mines
				// and the mine at (3,1) touches none.
				assertEquals("box "+x+" , "+y, values[y].charAt(x)-'0', panel.boxList[x][y].value);
			}
		}
	}
}

import static org.junit.Assert.*;

import java.util.Scanner;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class msControlTest {
	
	@Test
	public void startBuildsTheBoardFromGameDataWithImagesAndMenu() throws Exception {
		SwingUtilities.invokeAndWait(new msControl$1()); // as main does
		msControl control = msControl.control;
		try {
			Scanner scan = new Scanner(getClass().getResourceAsStream("/gameData.txt"));
			int x = scan.nextInt(), y = scan.nextInt();
			scan.close();
			assertEquals(x, control.panel.boxList.length);
			assertEquals(y, control.panel.boxList[0].length);
			
			msPanel p = control.panel;
			for(Object image : new Object[]{p.closedBox, p.openBox, p.mineBox, p.flagBox, p.badFlag, p.goodFlag,
					p.oneBox, p.twoBox, p.threeBox, p.fourBox, p.fiveBox, p.sixBox, p.sevenBox, p.eightBox}){
				assertNotNull(image);
			}
			
			assertTrue(control.frame.isShowing());
			JMenu menu = control.frame.getJMenuBar().getMenu(0);
			assertEquals("File", menu.getText());
			assertEquals(2, menu.getItemCount());
		} finally {
			control.frame.dispose();
		}
	}
}

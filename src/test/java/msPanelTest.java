/*
 * Checks that generateBoxes gives each box an image type that matches its contents. It also checks
 * that painting a finished game uses the good-flag, bad-flag and mine images. The second test
 * reuses the msControlTest helpers to build a board and click it.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

public class msPanelTest {
	
	@Test
	public void generateBoxesGivesEachBoxTheImageOfItsValue(){
		msPanel panel = new msPanel();
		panel.setWidth(20);
		panel.setHeight(20);
		// The layout is random, so the test checks the rule for each box rather than fixed values.
		panel.generateBoxes();
		for(int y = 0; y < 20; y++){
			for(int x = 0; x < 20; x++){
				box temp = panel.boxList[x][y];
				assertEquals(temp.bomb ? 9 : temp.value, temp.getImgType());
			}
		}
	}
	
	@Test
	public void paintAfterGameOverShowsGoodFlagsBadFlagsAndMines() throws Exception {
		msPanel panel = msControlTest.board("**..");
		BufferedImage goodFlag = ImageIO.read(getClass().getResource("/resources/flaggedMine.png"));
		BufferedImage badFlag = ImageIO.read(getClass().getResource("/resources/wrongFlag.png"));
		BufferedImage mineBox = ImageIO.read(getClass().getResource("/resources/mineBox.png"));
		panel.setGoodFlag(goodFlag);
		panel.setBadFlag(badFlag);
		panel.setMineBox(mineBox);
		// The flag on (0,0) covers a mine and the flag on (2,0) does not. Opening the mine at
		// (1,0) ends the game.
		msControlTest.click(0, 0, MouseEvent.BUTTON3);
		msControlTest.click(2, 0, MouseEvent.BUTTON3);
		msControlTest.click(1, 0, MouseEvent.BUTTON1);
		assertTrue(panel.gameOver);
		
		panel.setSize(80, 20); // so the background is painted under the boxes
		BufferedImage shown = new BufferedImage(80, 20, BufferedImage.TYPE_INT_RGB);
		panel.paintComponent(shown.getGraphics());
		// Each box is compared by its centre pixel. Box 0 is at x 10, box 1 at x 30 and box 2 at x
		// 50.
		assertEquals(goodFlag.getRGB(10, 10), shown.getRGB(10, 10));
		assertEquals(mineBox.getRGB(10, 10), shown.getRGB(30, 10));
		assertEquals(badFlag.getRGB(10, 10), shown.getRGB(50, 10));
	}
}

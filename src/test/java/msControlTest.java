/*
 * Drives the game's mouse handling through a shared static msControl, on boards built by hand or
 * from gameData.txt. The board helper builds a fixed grid the way generateBoxes would and installs
 * it as the controller's panel. The click helper then sends events there, so board must run before
 * any click. The tests cover opening, flooding, flagging, losing, both ways of winning, and
 * restarting.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Scanner;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class msControlTest {
	
	/**
	 * Each row string is one y; its characters are the x positions.
	 */
	static msPanel board(String... rows){ // build a board by hand as generateBoxes does, '*' is a mine
		msPanel panel = new msPanel();
		panel.setWidth(rows[0].length());
		panel.setHeight(rows.length);
		panel.boxList = new box[panel.width][panel.height];
		for(int y = 0; y < panel.height; y++){
			for(int x = 0; x < panel.width; x++){
				panel.boxList[x][y] = new box(rows[y].charAt(x) == '*', x, y);
			}
		}
		// Values are counted in a second pass because genValues reads neighbours that must all
		// exist already.
		for(int y = 0; y < panel.height; y++){
			for(int x = 0; x < panel.width; x++){
				box temp = panel.boxList[x][y];
				temp.genValues(panel.boxList, panel.width, panel.height);
				// Mines take image type 9 and other boxes show their count, as msPanelTest expects
				// of generateBoxes.
				temp.setImageType(temp.bomb ? 9 : temp.value);
			}
		}
		// A fresh controller per board keeps flags and game-over state from leaking between tests.
		msControl.control = new msControl();
		msControl.control.panel = panel;
		return panel;
	}
	
	/**
	 * Boxes are 20 pixels square, so box (2,2) is clicked at pixel (50,50).
	 */
	static MouseEvent event(msPanel panel, int x, int y, int button){ // a click at the centre of box (x, y)
		return new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, x*20+10, y*20+10, 1, false, button);
	}
	
	static void click(int x, int y, int button){
		msControl.control.mouseClicked(event(msControl.control.panel, x, y, button));
	}
	
	@Test
	public void startBuildsTheBoardFromGameDataWithImagesAndMenu() throws Exception {
		// Builds the real window on the event thread and waits until it exists.
		SwingUtilities.invokeAndWait(new msControl$1()); // as main does
		msControl control = msControl.control;
		try {
			// The first two integers of gameData.txt are the board's width and height.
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
			
			// Dispatched on the event thread, this checks that the mouse listener is attached to
			// the panel.
			SwingUtilities.invokeAndWait(() -> p.dispatchEvent(event(p, 2, 2, MouseEvent.BUTTON3))); // a right click on the panel itself
			assertTrue(p.boxList[2][2].flag);
		} finally {
			control.frame.dispose();
		}
	}
	
	@Test
	public void leftClickOpensFloodsAndEndsOnMine(){
		msPanel panel = board(
				"*...",
				"....",
				"....",
				"...*");
		// Pixel (0,20) is the top-left corner of box (0,1), so clicks map to boxes by dividing by
		// 20. That box touches one mine, so it opens without spreading.
		msControl.control.mouseClicked(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 20, 1, false, MouseEvent.BUTTON1)); // a number opens alone, from the first pixel of its box
		assertTrue(panel.boxList[0][1].opened);
		assertFalse(panel.boxList[1][1].opened);
		
		// Box (0,3) touches no mine, so opening spreads until every box that is not a mine is
		// open.
		click(0, 3, MouseEvent.BUTTON1); // an empty box floods its neighbours, corners too
		for(int y = 0; y < 4; y++){
			for(int x = 0; x < 4; x++){
				assertEquals(!panel.boxList[x][y].bomb, panel.boxList[x][y].opened);
			}
		}
		
		// Builds a new board, which replaces the controller, so later clicks act on it.
		panel = board(
				"*.",
				"..");
		click(1, 1, MouseEvent.BUTTON3);
		click(1, 1, MouseEvent.BUTTON1); // a flagged box does not open
		assertFalse(panel.boxList[1][1].opened);
		
		click(0, 0, MouseEvent.BUTTON1);
		assertTrue(panel.gameOver);
		click(1, 0, MouseEvent.BUTTON1); // after the game is over clicks change nothing
		click(1, 1, MouseEvent.BUTTON3);
		assertFalse(panel.boxList[1][0].opened);
		assertTrue(panel.boxList[1][1].flag);
	}
	
	@Test
	public void rightClickFlagsAndUnflagsClosedBoxes(){
		msPanel panel = board(
				"*.",
				"..");
		click(1, 0, MouseEvent.BUTTON3);
		assertTrue(panel.boxList[1][0].flag);
		click(1, 0, MouseEvent.BUTTON3);
		assertFalse(panel.boxList[1][0].flag);
		
		click(1, 1, MouseEvent.BUTTON1);
		// Box (1,1) touches a mine, so it opens alone before the right click.
		click(1, 1, MouseEvent.BUTTON3); // an opened box takes no flag
		assertFalse(panel.boxList[1][1].flag);
	}
	
	@Test
	public void winByOpeningEveryBoxOrFlaggingEveryMine(){
		msPanel panel = board(
				"*.*",
				"...");
		// Each of the four safe boxes touches a mine, so each click opens only that box. The game
		// is won only when the fourth one opens.
		click(1, 0, MouseEvent.BUTTON1);
		click(0, 1, MouseEvent.BUTTON1);
		click(1, 1, MouseEvent.BUTTON1);
		assertFalse(panel.gameWon);
		click(2, 1, MouseEvent.BUTTON1);
		assertTrue(panel.gameWon);
		panel.paintComponent(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB).getGraphics()); // the win stays after a paint
		assertTrue(panel.gameWon);
		click(0, 0, MouseEvent.BUTTON3); // and the board takes no more moves
		assertFalse(panel.boxList[0][0].flag);
		
		panel = board(
				"*.*",
				"...");
		// The wrong flag blocks the win even when every mine is flagged. Taking it off completes
		// the win.
		click(1, 0, MouseEvent.BUTTON3); // a flag on a box without a mine
		click(0, 0, MouseEvent.BUTTON3);
		click(2, 0, MouseEvent.BUTTON3);
		assertFalse(panel.gameWon);
		click(1, 0, MouseEvent.BUTTON3);
		assertTrue(panel.gameWon);
	}
	
	@Test
	public void resartDealsANewBoardOfTheSameSize(){
		msPanel panel = board(
				"*..",
				"...");
		// The board's only mine is flagged, which wins the game before the restart.
		click(0, 0, MouseEvent.BUTTON3); // won
		box[][] old = panel.boxList;
		// Runs the restart action. The assertions show it rebuilds the same panel in place at the
		// old 3 by 2 size.
		new msControl$2(null).actionPerformed(null);
		assertFalse(panel.gameOver);
		assertFalse(panel.gameWon);
		assertNotSame(old, panel.boxList);
		assertEquals(3, panel.boxList.length);
		assertEquals(2, panel.boxList[0].length);
		assertFalse(panel.boxList[0][0].opened);
	}
}

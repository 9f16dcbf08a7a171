import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * Passed to invokeLater in main, so the frame, the board and the images are all set up on the
 * Swing event thread.
 */
class msControl$1 implements Runnable {
	public void run(){ // runnable thread
		
		int x = 20, y = 20; // these values are used to establish how large the board is in number of boxes (default to 20 x 20)
		
		// The board size comes from a classpath resource. If it is absent, url is null and getPath
		// throws before the try below.
		URL url = this.getClass().getClassLoader().getResource("gameData.txt"); // read a file, which documents how large to make the board
		// URL paths encode a space as %20, but File needs the literal space. No other escape is
		// decoded.
		String alteredFileName = url.getPath().replace("%20", " ");
		System.out.println(alteredFileName);
		
		File gameSettings = new File(alteredFileName);
		
		try {
			Scanner scanSettings = new Scanner(gameSettings);
			// The file holds two integers: the width in boxes, then the height. Only a missing
			// file is caught. On that path the 20 x 20 defaults stay.
			x = scanSettings.nextInt();
			y = scanSettings.nextInt();
			System.out.println(x+" , "+y);
			scanSettings.close();
		} catch (FileNotFoundException e) { // error prevention
			
			JOptionPane.showMessageDialog(null, "File Not Found"); // pane
			e.printStackTrace();
		}
		
		// The static control must be set before the listeners or the panel use it. They all reach
		// the board through msControl.control.
		msControl.control = new msControl(); // generate a new mouse controller
		
		msControl.control.frame = new JFrame(); // create a new frame
		
		msControl.control.panel = new msPanel(); // create a new panel
		
		JMenuBar menuBar = new JMenuBar(); // MENU BAR
		JMenu menu = new JMenu("File"); // create a Dropdown for the menu bar, named "File"
		menu.setMnemonic(KeyEvent.VK_F); // allow key combination to open up the dropdown
		
		JMenuItem menuItem = new JMenuItem("Resart"); // new option in the dropdown, restarts the game
		menuItem.setMnemonic(KeyEvent.VK_R); // allow key combination for the menu item
		menuItem.addActionListener(new msControl$2(this)); // Will clear the current board and regenerate a new one
		menu.add(menuItem); // add the menu item to the menu
		
		menuItem = new JMenuItem("Exit"); // new option in the dropdown, named "Exit"
		menuItem.addActionListener(new msControl$3(this)); // closes the application
		
		menu.add(menuItem); // add the menu item to the menu
		
		menuBar.add(menu); // add the menu to the menu bar
		
		msControl.control.frame.setJMenuBar(menuBar);
		
		// For a 20 x 20 board the frame is 416 x 462 pixels, placed at screen point (500, 300).
		msControl.control.frame.setBounds(500,300,x*20+16,y*20+62); // board size plus 16px horiz. and 62px vert. for the window borders and menu bar
		msControl.control.frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE); // allow application to close
		
		msControl.control.frame.setVisible(true); // set as viewable
		
		// The width and height must be set before generateBoxes, which sizes the array from them.
		msControl.control.panel.setWidth(x);
		msControl.control.panel.setHeight(y);
		msControl.control.panel.generateBoxes();
		
		msControl.control.frame.add(msControl.control.panel);
		
		// The listener is on the panel, not the frame, so click coordinates start under the menu
		// bar and match xPlacement and yPlacement directly.
		msControl.control.panel.addMouseListener(msControl.control);
		
		try {
			
			msControl.control.panel.setClosedBox(ImageIO.read(getClass().getResource("/resources/closedBox.png")));
			/* Load each image in this seupt (Refer to msPanel.java for more information) */
			msControl.control.panel.setMineBox(ImageIO.read(getClass().getResource("/resources/mineBox.png")));
			msControl.control.panel.setOpenBox(ImageIO.read(getClass().getResource("/resources/openBox.png")));
			msControl.control.panel.setFlagBox(ImageIO.read(getClass().getResource("/resources/flagBox.png")));
			msControl.control.panel.setBadFlag(ImageIO.read(getClass().getResource("/resources/wrongFlag.png")));
			msControl.control.panel.setGoodFlag(ImageIO.read(getClass().getResource("/resources/flaggedMine.png")));
			
			msControl.control.panel.setOneBox(ImageIO.read(getClass().getResource("/resources/oneBox.png")));
			msControl.control.panel.setTwoBox(ImageIO.read(getClass().getResource("/resources/twoBox.png")));
			msControl.control.panel.setThreeBox(ImageIO.read(getClass().getResource("/resources/threeBox.png")));
			msControl.control.panel.setFourBox(ImageIO.read(getClass().getResource("/resources/fourBox.png")));
			msControl.control.panel.setFiveBox(ImageIO.read(getClass().getResource("/resources/fiveBox.png")));
			msControl.control.panel.setSixBox(ImageIO.read(getClass().getResource("/resources/sixBox.png")));
			msControl.control.panel.setSevenBox(ImageIO.read(getClass().getResource("/resources/sevenBox.png")));
			msControl.control.panel.setEightBox(ImageIO.read(getClass().getResource("/resources/eightBox.png")));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The frame was shown before the board and images existed, so it needs one more repaint
		// now that they are loaded.
		msControl.control.panel.update(); // repaint();
		
	}
}

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A single instance is kept in the static control. Only mouseClicked does any work.
 */
public class msControl implements MouseListener{ // MOUSE CONTROLLER
	/*
	 * file: box.java ...................... Contains the basic mechanics for each box. (bomb or not, value, images)
	 * file: msControl.java ............... The mouse controller; starts the window setup and handles mouse actions.
	 * file: msPanel.java ................. The panel; Creates the game boards, draws it, "remakes" the board, etc.
	 */

	static msControl control; // generate a controler based on this class
	JFrame frame; // our default window
	msPanel panel;
	
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new msControl$1()); // build the window on the Swing event thread
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		int xMouse = e.getX(); // get the X and Y of the mouse when it is clicked
		int yMouse = e.getY(); 
		System.out.println("Click: "+xMouse+" , "+yMouse); // print out an alert
		if(control.panel.gameOver == false){
			if(e.getButton() == MouseEvent.BUTTON1){ // left button
				for(int y = 0; y < control.panel.height; y++){ // check all of the boxes in our list, y axis
					for(int x = 0; x < control.panel.width; x++){ // x axis
						
						box temp = control.panel.boxList[x][y]; // find the box we clicked on
						
						// A box covers the half-open range [xPlacement, xPlacement+20), so a click
						// on a shared border hits only one box. A click at (45, 10) hits box (2,
						// 0).
						if(xMouse >= temp.xPlacement && xMouse < temp.xPlacement+20){ // DETERMINE IF CLICK WAS IN THE BOX
							if(yMouse >= temp.yPlacement && yMouse < temp.yPlacement+20){ // if so...
								// A flagged box cannot be opened; it must be unflagged first.
								if(temp.opened == false && temp.flag == false){ // if it isn't playable yet...
									control.panel.boxList[x][y].opened = true; // now it is playable (effectively flipping it)
									
									// A flood fill starts only from a box with no nearby mines.
									if(temp.imageType == 0){ // if the box is empty
										control.panel.revealOpenBoxes(control.panel.boxList, x, y); // call the function to open up all of the empty/not empty boxes yet
									}
									
									// Opening a mine ends the game, and the next paint reveals
									// every mine.
									if(temp.imageType == 9){ // if the box contains a mine...
										
										control.panel.gameOver = true; // gameOver = true
									}
									
								}
							}
						}
					}
				}
			}else if(e.getButton() == MouseEvent.BUTTON3){ // right button (place flag)
				for(int y = 0; y < control.panel.height; y++){ // check all of the boxes in our list, y axis
					for(int x = 0; x < control.panel.width; x++){ // x axis
						box temp = control.panel.boxList[x][y]; // find the box we clicked on
						
						if(xMouse >= temp.xPlacement && xMouse < temp.xPlacement+20){ // DETERMINE IF CLICK WAS IN THE BOX
							if(yMouse >= temp.yPlacement && yMouse < temp.yPlacement+20){ // if so...
								// The flag toggles only on closed boxes. A second right click
								// removes it.
								if(temp.opened == false){ // cannot place flags on opened boxes
									if(temp.flag == false){ // if the box isn't flagged
										control.panel.boxList[x][y].flag = true; // flag the box
									}else{ // if the box is flagged
										control.panel.boxList[x][y].flag = false; // unflag the box
										
									}	
								}
							}
						}
					}
				}
			}
			
			// Both conditions start true and are cleared by any box that breaks them.
			boolean flagsCorrect = true; // boolean to determine if the player found all the flags (initiallly true until contradicted)
			boolean boxesCorrect = true; // boolean to see if the player finished other boxes (also true until contradicted)
			
			for(int y = 0; y < control.panel.height; y++){ // check all the boxes
				for(int x = 0; x < control.panel.width; x++){
					
					box temp = control.panel.boxList[x][y]; // find correct box
					
					if(temp.bomb){ // if the box is a bomb
						if(temp.flag == false){ // if the box is not flagged...
							flagsCorrect = false; // this contradicts the correctness of all the bombs being flagged
							
						}
					}
					
					if(!temp.bomb){ // if the box is not a bomb
						if(temp.opened == false){ // if the box isnt open
							boxesCorrect = false; // this contradicts that they have found all the regular boxes
						}
						if(temp.flag == true){ // if the box is flagged without a mine
							flagsCorrect = false; // the flags do not mark only the mines
						}
					}
					
				}
			}
			
			// A win means either every mine is flagged with no safe box flagged, or every safe box
			// is open. With no mines on the board and no flags placed, flagsCorrect stays true, so
			// the first click wins.
			if(flagsCorrect == true || boxesCorrect == true){ // if either is true, we have won the game
				control.panel.gameWon = true;
				// gameOver also switches paintComponent to the end-of-game view.
				control.panel.gameOver = true; // the board takes no more moves until a restart
			}
			
			control.panel.update(); // repaint();
		}
	
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}

	
}

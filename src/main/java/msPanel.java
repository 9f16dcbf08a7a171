import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Holds the board and the images and paints them. boxList is indexed [x][y]: column first, then
 * row.
 */
public class msPanel extends JPanel{
	
	/**
	 * Must be set before generateBoxes is called.
	 */
	int width, height; // measures of our board in number of boxes
	box[][] boxList; // create a matrix/array of boxes to draw out the board
	
	Image closedBox, openBox; // buffered images located on the same place where a box is drawn (closed, opened, empty)
	Image oneBox, twoBox, threeBox, fourBox, fiveBox, sixBox, sevenBox, eightBox, mineBox; // buffered images of each type of box
	Image flagBox, badFlag, goodFlag; // IMAGES to draw for each type of flag (flag, bad flag, true flag)
	
	boolean gameOver = false; // gameOver value
	boolean gameWon; // if the game is finished
	
	/**
	 * Paints in three passes: on game over it records flag correctness, then it draws every box,
	 * then it draws the win overlay last so that overlay covers the boxes.
	 */
	public void paintComponent(Graphics g){ // board
		
		super.paintComponent(g); // draw background graphics
		
		// Sets goodFlag on flagged boxes only. Boxes without a flag keep their goodFlag value.
		if(gameOver == true){ // no more funtions can be completed by the player this game, they can only click the restart option
			for(int y = 0; y < height; y++){ // run through all the boxes (y val)
				for(int x = 0; x < width; x++){ // run through all the boxes (x val)
					box temp = boxList[x][y];
					if(temp.bomb == true && temp.flag == true){ // if the players flags a mine
						boxList[x][y].goodFlag = true; // flag this on the table (find this in individual boxes)
					}
					
					if(temp.bomb == false && temp.flag == true){ // if the player flagged a box without a mine
						boxList[x][y].goodFlag = false; // mark the flag as wrong
					}
				}
			}
		}
		
		for(int y = 0; y < height; y++){ // fin every box
			for(int x = 0; x < width; x++){
				
				box temp = boxList[x][y]; // find the proper box
				
				
				// During play, only opened boxes show their number or mine image. Closed boxes
				// show either a flag or the closed image.
				if(gameOver == false){ // while the game is running, draw the board as the player sees it
					if(temp.opened == true){
						
						if(temp.getImgType() == 0){ // draw the image for the box's type: empty, a number of nearby mines, or a mine
							g.drawImage(openBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 1){
							g.drawImage(oneBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 2){
							g.drawImage(twoBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 3){
							g.drawImage(threeBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 4){
							g.drawImage(fourBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 5){
							g.drawImage(fiveBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 6){
							g.drawImage(sixBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 7){
							g.drawImage(sevenBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 8){
							g.drawImage(eightBox, temp.xPlacement, temp.yPlacement, null);
						} else if(temp.getImgType() == 9){
							g.drawImage(mineBox, temp.xPlacement, temp.yPlacement, null);
						}
					}else{
						
						if(temp.flag == true){
							g.drawImage(flagBox, temp.xPlacement, temp.yPlacement, null); // draw a flagged box
						}else{
							g.drawImage(closedBox, temp.xPlacement, temp.yPlacement, null); // draw a closed box
						}
						
					}
				}else{
					// In the end view, safe boxes without a flag are drawn as they were during
					// play.
					if(temp.bomb == false && temp.flag == false){
						if(temp.opened == true){
							if(temp.getImgType() == 0){ // draw the image for the box's type: empty, a number of nearby mines, or a mine
								g.drawImage(openBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 1){
								g.drawImage(oneBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 2){
								g.drawImage(twoBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 3){
								g.drawImage(threeBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 4){
								g.drawImage(fourBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 5){
								g.drawImage(fiveBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 6){
								g.drawImage(sixBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 7){
								g.drawImage(sevenBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 8){
								g.drawImage(eightBox, temp.xPlacement, temp.yPlacement, null);
							} else if(temp.getImgType() == 9){
								g.drawImage(mineBox, temp.xPlacement, temp.yPlacement, null);
							}
						}else{
							
							if(temp.flag == true){
								g.drawImage(flagBox, temp.xPlacement, temp.yPlacement, null); // draw a flagged box
							}else{
								g.drawImage(closedBox, temp.xPlacement, temp.yPlacement, null); // draw a closed box
							}
							
						}
					} else {
						// Safe boxes the player flagged get the wrong-flag image. Every mine is
						// shown, flagged or not, including the one that was opened.
						if(temp.bomb == false){
							if(temp.flag == true){
								g.drawImage(badFlag, temp.xPlacement, temp.yPlacement, null); // draw an image stating that the user had marked a mine wrong
							}
						}else{
							if(temp.flag == true){
								g.drawImage(goodFlag, temp.xPlacement, temp.yPlacement, null); // drew an image stating that the user flagged correctly
							} else {
								g.drawImage(mineBox, temp.xPlacement, temp.yPlacement, null); // draw a mine
							}
						}
						
					}
				}
			}
		}
		
		
		// This pass clears every flag. Any later repaint shows flags on the mines only because
		// this overlay draws them again.
		if(gameWon == true){ // if the player finished correctly
			for(int y = 0; y < height; y++){ // run through all the boxes (y val)
				for(int x = 0; x < width; x++){ // run through all the boxes (x val)
					box temp = boxList[x][y]; // get each box
					if(temp.bomb == true){
						g.drawImage(flagBox, temp.xPlacement, temp.yPlacement, null); // put flags on each of the mines
					}
					boxList[x][y].flag = false; // take all other current checks off
				}
			}
			
			// At 20 pixels per box, (200, 200) is the top-left of box (10, 10). On a board with 10
			// or fewer boxes on a side, the text falls outside the grid.
			g.drawString("Winner", 200, 200);
		}
	}
	
	/**
	 * Each box is a mine on its own 12% chance, so the mine count is not fixed: it can be zero, or
	 * every box. All boxes are created before any neighbour count, because genValues reads the
	 * neighbours.
	 */
	public void generateBoxes(){
		
		boxList = new box[width][height]; // makesure to refresh the current box list
		Random rand = new Random(); // generate a random number
		
		for(int y = 0; y < height; y++){ // run through all the boxes (y val)
			for(int x = 0; x < width; x++){ // run through all the boxes (x val)
				// nextInt(100) gives 0 to 99. The 12 values 0 to 11 make a mine, so a 20 x 20
				// board averages 48 mines.
				if(rand.nextInt(100) >= 12){ // if our number is greater than 11 (88% chance of this happening)
					boxList[x][y] = new box(false, x, y); // generate a regular box that isn't a bomb
				}else{ // otherwise
					boxList[x][y] = new box(true, x, y); // generate a box that is a bomb
				}
			}
		}
		
		for(int y = 0; y < height; y++){ // run through all the boxes (y val)
			for(int x = 0; x < width; x++){ // run through all the boxes (x val)
				boxList[x][y].genValues(boxList, width, height); // generate the box's value (number of nearby mines)
				int val = boxList[x][y].value; // GET THE VALUE OF THE BOX
				
				// val is always 0 to 8, so every safe box gets an image type. A mine gets 9
				// whatever its count.
				if(boxList[x][y].bomb == false){ // if the box isn't a mine
					if(val == 0){ // and has no nearby mines
						boxList[x][y].setImageType(0); // make it an empty box
					}else if(val == 1){ // if our value is one
						boxList[x][y].setImageType(1); // one box
					}else if(val == 2){
						boxList[x][y].setImageType(2); // two box
					}else if(val == 3){
						boxList[x][y].setImageType(3); // three box
					}else if(val == 4){
						boxList[x][y].setImageType(4); // four box
					}else if(val == 5){
						boxList[x][y].setImageType(5); // five box
					}else if(val == 6){
						boxList[x][y].setImageType(6); // six box
					}else if(val == 7){
						boxList[x][y].setImageType(7); // seven box
					}else if(val == 8){
						boxList[x][y].setImageType(8); // eight box
					}
				} else {
					boxList[x][y].setImageType(9); // mine box
				}
			}
		}
	}
	
	/**
	 * A recursive flood fill from an opened empty box. An empty box has no adjacent mines, so
	 * opening all of its neighbours never opens a mine. The callers pass boxList itself, so
	 * reading through list and writing through boxList touch the same array. The recursion depth
	 * grows with the size of the connected empty region.
	 */
	public void revealOpenBoxes(box[][] list, int x, int y){ // x and y represent the position of the box in the matrix
		
		boolean left = false, right = false, top = false, bottom = false, leftEdge = false, rightEdge = false, topEdge = false, bottomEdge = false;
		// stuff used to determine whether the surrounding boxes are edges. left, top, right and bottom represent where the box is in relation to our reference point
		
		System.out.println("checking box "+x+" , "+y); // print out a debugging command
		System.out.println();
		
		if(y != 0){ // if the box is not at the top 
			top = true; // we should check the top
		}
		
		if(x != 0){ // if the box is not at the left
			left = true; // we should check the left
		}
		
		if(x != width-1){ // if the box is not at the right
			right = true; // we should check the right
		}
		
		if(y != height-1){ // if the box is not at the bottom
			bottom = true; // we should check the bottom
		}
		
		if(left == true){ // if we should check the left
			// Recursion goes only into unopened empty boxes, and each is marked opened before the
			// call. Without the opened check, two empty neighbours would call each other without
			// end.
			if(list[x-1][y].imageType == 0 && list[x-1][y].opened == false){ // if the box we're checking is an empty box
				boxList[x-1][y].opened = true; // open it up
				revealOpenBoxes(boxList, x-1, y); // check the surrounding boxes to that box
			}else{ // otherwise
				// This branch is also reached for boxes already opened. Setting opened again
				// changes nothing.
				boxList[x-1][y].opened = true; // open adjacent number block
				leftEdge = true; // this is an edge
			}
		}
		
		if(top == true){ // if we should check the top
			if(list[x][y-1].imageType == 0 && list[x][y-1].opened == false){ // if the box we're checking is an empty box
				boxList[x][y-1].opened = true; // open it up
				revealOpenBoxes(boxList, x, y-1); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x][y-1].opened = true; // open adjacent number block
				topEdge = true; // this is an edge
			}
		}
		
		if(bottom == true){ // if we should check the bottom
			if(list[x][y+1].imageType == 0 && list[x][y+1].opened == false){ // if the box we're checking is an empty box
				boxList[x][y+1].opened = true; // open it up
				revealOpenBoxes(boxList, x, y+1); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x][y+1].opened = true; // open adjacent number block
				bottomEdge = true; // this is an edge
			}
		}
		
		if(right == true){ // if we should check the right
			if(list[x+1][y].imageType == 0 && list[x+1][y].opened == false){ // if the box we're checking is an empty box
				boxList[x+1][y].opened = true; // open it up
				revealOpenBoxes(boxList, x+1, y); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x+1][y].opened = true; // open adjacent number block
				rightEdge = true; // this is an edge
			}
		}
		
		// The diagonals recurse too, so empty regions that touch only at a corner open together.
		if(left == true && top == true){ // if we should check the top left corner
			if(list[x-1][y-1].imageType == 0 && list[x-1][y-1].opened == false){ // if the box we're checking is an empty box
				boxList[x-1][y-1].opened = true; // open it up
				revealOpenBoxes(boxList, x-1, y-1); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x-1][y-1].opened = true; // open adjacent number block
			}
		}
		
		if(right == true && top == true){ // if we should check the top right corner
			if(list[x+1][y-1].imageType == 0 && list[x+1][y-1].opened == false){ // if the box we're checking is an empty box
				boxList[x+1][y-1].opened = true; // open it up
				revealOpenBoxes(boxList, x+1, y-1); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x+1][y-1].opened = true; // open adjacent number block
			}
		}
		
		if(left == true && bottom == true){ // if we should check the bottom left corner
			if(list[x-1][y+1].imageType == 0 && list[x-1][y+1].opened == false){ // if the box we're checking is an empty box
				boxList[x-1][y+1].opened = true; // open it up
				revealOpenBoxes(boxList, x-1, y+1); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x-1][y+1].opened = true; // open adjacent number block
			}
		}
		
		if(right == true && bottom == true){ // if we should check the bottom right corner
			if(list[x+1][y+1].imageType == 0 && list[x+1][y+1].opened == false){ // if the box we're checking is an empty box
				boxList[x+1][y+1].opened = true; // open it up
				revealOpenBoxes(boxList, x+1, y+1); // check the surrounding boxes to that box
			}else{ // otherwise
				boxList[x+1][y+1].opened = true; // open adjacent number block
			}
		}
	}
	
	/**
	 * repaint only schedules a paint. paintComponent runs later on the Swing event thread.
	 */
	public void update(){ // simple method which will redraw our game logic board in accordance with all the checks
		repaint();
	}
	
	/* THESE SIMPLY ASSIGN PROPERTIES */
	
	public void setWidth(int val){
		width = val;
	}
	
	public void setHeight(int val){
		height = val;
	}
	
	public void setClosedBox(Image contents){
		closedBox = contents;
	}
	
	public void setMineBox(Image contents){
		mineBox = contents;
	}
	
	public void setOpenBox(Image contents){
		openBox = contents;
	}
	
	public void setOneBox(Image contents){
		oneBox = contents;
	}
	
	public void setTwoBox(Image contents){
		twoBox = contents;
	}
	
	public void setThreeBox(Image contents){
		threeBox = contents;
	}
	
	public void setFourBox(Image contents){
		fourBox = contents;
	}
	
	public void setFiveBox(Image contents){
		fiveBox = contents;
	}
	
	public void setSixBox(Image contents){
		sixBox = contents;
	}
	
	public void setSevenBox(Image contents){
		sevenBox = contents;
	}
	
	public void setEightBox(Image contents){
		eightBox = contents;
	}
	
	public void setFlagBox(Image contents){
		flagBox = contents;
	}
	
	public void setBadFlag(Image contents){
		badFlag = contents;
	}
	
	public void setGoodFlag(Image contents){
		goodFlag = contents;
	}
}

/**
 * One cell of the board. xCoord and yCoord are grid indices (column, row), not pixels.
 */
public class box {
	int xCoord, yCoord, xLim, yLim; // each box has a coordinate, and an end position (used for checking collision)
	
	int xPlacement, yPlacement; // used to draw the proper image at the corresponding place
	int value; // the number of mines nearby
	boolean opened; // whether the box is currently open
	boolean bomb, flag; // whether the space contains a mine, or is flagged
	int imageType; // the corresponding image to be drawn, based on the value
	boolean goodFlag; // whether the user flagged the correct box or not
	
	public box(boolean bomb, int x, int y){
		this.bomb = bomb;
		opened = false;
		flag = false;
		xCoord = x;
		yCoord = y;
		
		// recalculate coordinate points
		xPlacement = xCoord*20;
		// Each cell is drawn 20 pixels square, so cell (3, 2) is drawn at pixel (60, 40).
		yPlacement = yCoord*20;
		xLim = x+20;
		yLim = y+20;
	}
	
	/**
	 * Counts the mines among the up to eight neighbours. Every entry of arr must already hold a
	 * box. maxX and maxY are the board width and height. A corner cell checks 3 neighbours, an
	 * edge cell 5 and an inner cell 8.
	 */
	public void genValues(box[][] arr, int maxX, int maxY){ // determine the correct value for the box (number of nearby mines)
		int counter = 0; // keep a tally of the results
		boolean left = false, top = false, bottom = false, right = false; // whether the box has access to the boxes to each of its sides
		if(xCoord != 0){ // do not want to check outside the matrix
			left = true;
		}
		
		if(xCoord != maxX-1){ // do not want to check outside the matrix
			right = true;
		}
		
		if(yCoord != 0){ // do not want to check outside the matrix
			top = true;
		}
		
		if(yCoord != maxY-1){ // do not want to check outside the matrix
			bottom = true;
		}
		
		if(left){ // if we have accessible boxes to the left check their values
			if(top){ // top
				if(arr[xCoord-1][yCoord-1].bomb){ // if the box has a mine, increment counter by 1
					counter++;
				}
			}
			
			if(bottom){ // bottom
				if(arr[xCoord-1][yCoord+1].bomb){ // if the box has a mine, increment counter by 1
					counter++;
				}
			}
			
			if(arr[xCoord-1][yCoord].bomb){ // same
				counter++;
			}
		}
		
		if(top){ // if the box has a mine directly above, increment counter by 1
			if(arr[xCoord][yCoord-1].bomb){ // same
				counter++;
			}
		}
		
		if(right){ // if we have accessible boxes to the right, check their values
			if(top){ // top
				if(arr[xCoord+1][yCoord-1].bomb){ // same
					counter++;
				}
			}
			
			if(bottom){ // bottom
				if(arr[xCoord+1][yCoord+1].bomb){ // same
					counter++;
				}
			}
			
			if(arr[xCoord+1][yCoord].bomb){ // same
				counter++;
			}
		}
		
		if(bottom){ // if the box has a mine directly under, increment counter by 1
			if(arr[xCoord][yCoord+1].bomb){ // same
				counter++;
			}
		}
		
		// Always 0 to 8. This counts only the neighbours, whether or not this box is itself a
		// mine.
		value = counter; // if final value is 0, the box is empty, if no, then it represents the number of mines nearby
	}
	
	/**
	 * msPanel uses 0 for empty, 1 to 8 for the neighbour count and 9 for a mine.
	 */
	public void setImageType(int value){ // set which of the ten images to draw
		imageType = value;
	}
	
	public int getImgType(){ // getter method, returns which image to be drawn
		return imageType;
	}
}

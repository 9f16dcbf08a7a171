import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class msControl$2 implements ActionListener {
	final msControl$1 outer;
	
	msControl$2(msControl$1 o){
		outer = o;
	}
	
	/**
	 * A restart keeps the board size. It clears gameOver and gameWon so the new board accepts
	 * clicks and does not show the win overlay.
	 */
	public void actionPerformed(ActionEvent e){
		msControl.control.panel.boxList = new box[msControl.control.panel.width][msControl.control.panel.height]; // clear the current board
		msControl.control.panel.gameOver = false; // reactivate the board
		msControl.control.panel.gameWon = false; // take the win off the new board
		msControl.control.panel.generateBoxes(); // generate a new logic board
		msControl.control.panel.update(); // method to repaint(); see msPanel.java
	}
}

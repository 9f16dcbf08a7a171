/*
 * Handles the Exit menu item by ending the whole program with exit status zero.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class msControl$3 implements ActionListener {
	final msControl$1 outer;
	
	msControl$3(msControl$1 o){
		outer = o;
	}
	
	public void actionPerformed(ActionEvent e){
		System.exit(0); // kill the program
	}
}

/*
 * Shows a string in a modal dialog over a temporary, then-disposed frame.
 */
package report;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class MessageBox {
	public void SetMessage(String s) 
	{
		Frame f = new Frame();
		JOptionPane.showMessageDialog(f,s);
		f.dispose();
	}
}

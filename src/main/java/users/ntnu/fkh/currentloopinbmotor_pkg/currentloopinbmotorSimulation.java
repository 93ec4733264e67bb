/*
 * Builds an Easy Java Simulations run for the currentloopinbmotor model and supplies the names and
 * translated text of its windows and widgets. The constructor links model, simulation and view in
 * both directions, then sets the frame rate and steps per display, and resets. getWindowsList and
 * getMainWindow both report the single window "drawingFrame", the same name the applet captures.
 * setViewLocale pushes translated titles, sizes, labels, formats and images onto named view
 * elements, then hands on to the superclass.
 */
package users.ntnu.fkh.currentloopinbmotor_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class currentloopinbmotorSimulation extends Simulation {

	public currentloopinbmotorSimulation(currentloopinbmotor _model, String _viewName, Frame _frame, URL _codebase, boolean _isStandAlone) {
		super();
		// A missing or unreadable osp_ejs property leaves the flag false; only the exact string
		// "true" sets it true.
		videoUtil = new VideoUtilClass ();
		try {
			this.setUnderEjs( "true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) {
		  this.setUnderEjs ( false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// The model must point back at this simulation before its view is built, because the view
		// constructor receives this simulation.
		_model._simulation = this;
		_model._view = new currentloopinbmotorView(this,_viewName,_frame);
		setView(_model._view);
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches call reset and turn autoplay off; they differ only in order, with
		// stand-alone runs turning autoplay off before the reset.
		if (_isStandAlone) {
		  setAutoplay(false);
		  reset();
	    }
		else {
		  reset();
		  setAutoplay(false);
		}
		// Reapplies the current locale item once the view exists, so the translated properties
		// reach the new widgets.
		setLocaleItem(getLocaleItem(),false);		
	}
	
	public List<String> getWindowsList() {
		List<String> res = new ArrayList<String>();
		res.add("drawingFrame");
		return res;
	}
	
	public String getMainWindow() {
		return "drawingFrame";
	}	
		
	protected void setViewLocale() {
	// Each translateString call takes a resource key and a default, such as "636,638" for the
	// frame size, used when no translation is found.
	getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"636,638\""));
	getView().getElement("drawingPanel3D");
	getView().getElement("plane3D");
	getView().getElement("particleSet3D");
	getView().getElement("particleSet3D2");
	getView().getElement("particleSet3D3");
	getView().getElement("particleSet3D4");
	getView().getElement("particleSet3D5");
	getView().getElement("particleSet3D6");
	getView().getElement("arrowSet3DF");
	getView().getElement("arrowSet3DF1");
	getView().getElement("arrowSet3DF2");
	getView().getElement("arrowSet3DF3");
	getView().getElement("arrowSet3DV1");
	getView().getElement("arrowSet3DV2");
	getView().getElement("arrowSet3DV3");
	getView().getElement("arrowSet3DV4");
	getView().getElement("analyticCurve3D");
	getView().getElement("analyticCurve3D2");
	getView().getElement("segment3D");
	getView().getElement("segment3D2");
	getView().getElement("vectorField3D");
	getView().getElement("text3D");
	getView().getElement("panel");
	getView().getElement("buttonsPanel");
	getView().getElement("checkBoxMenuItemsign").setProperty("size",translateString("View.checkBoxMenuItemsign.size","\"100,0\""));
	getView().getElement("label").setProperty("text",translateString("View.label.text","\"Show\""));
	getView().getElement("checkBoxMenuItemshowv").setProperty("text",translateString("View.checkBoxMenuItemshowv.text","\"V\"")).setProperty("size",translateString("View.checkBoxMenuItemshowv.size","\"30,0\""));
	getView().getElement("checkBoxMenuItemshowF").setProperty("text",translateString("View.checkBoxMenuItemshowF.text","\"Force\"")).setProperty("size",translateString("View.checkBoxMenuItemshowF.size","\"50,0\""));
	getView().getElement("checkBoxBfield").setProperty("text",translateString("View.checkBoxBfield.text","\"Bfield\""));
	getView().getElement("sliderbf").setProperty("format",translateString("View.sliderbf.format","\"friction force=-0.0*omega\""));
	getView().getElement("panel3");
	getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
	getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
	getView().getElement("panel2");
	getView().getElement("panel4");
	getView().getElement("baromega").setProperty("format",translateString("View.baromega.format","\"omega=0.00\""));
	getView().getElement("sliderB").setProperty("format",translateString("View.sliderB.format","\"Bz=0.00\""));
	getView().getElement("sliderI").setProperty("format",translateString("View.sliderI.format","\"I=0.00\""));
	// The superclass call comes last, after every element above has its translated properties.
	super.setViewLocale();
}

}

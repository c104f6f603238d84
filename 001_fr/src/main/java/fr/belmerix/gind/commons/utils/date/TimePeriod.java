/*
 * Holds a start and an end time of day and tests whether two such periods overlap, using the same
 * clauses as the date period.
 */
package fr.belmerix.gind.commons.utils.date;

import java.time.LocalTime;

public class TimePeriod {
	public LocalTime start = null;
	public LocalTime end = null;
	
	public TimePeriod(LocalTime start, LocalTime end) {
		super();
		this.start = start;
		this.end = end;
	}
	
	public LocalTime getStart() {
		return start;
	}
	public LocalTime getEnd() {
		return end;
	}
	
    public boolean isTimesOverLapped(TimePeriod period2) {
    	
    	// Shared endpoints do not count, so 09:00–10:00 against 10:00–11:00 fails every clause,
    	// while identical periods match the equality clause; times never wrap past midnight.
    	if(   (this.getStart().isBefore(period2.getStart()) && this.getEnd().isAfter(period2.getStart())) || 
    	   (this.getStart().isBefore(period2.getEnd()) && this.getEnd().isAfter(period2.getEnd()))||
    	   (this.getStart().isBefore(period2.getStart()) && this.getEnd().isAfter(period2.getEnd()))   ||
    	   (this.getStart().equals(period2.getStart()) && this.getEnd().equals(period2.getEnd())) ||
    	   (this.getStart().isBefore(period2.getEnd()) && period2.getStart().isBefore(this.getEnd()))) {
    	    	  return Boolean.TRUE;
    	  }else {
    		  return Boolean.FALSE;
    	  }
    }

}

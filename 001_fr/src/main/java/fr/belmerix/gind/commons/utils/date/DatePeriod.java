/*
 * Holds a start and an end date and derives the span between them either in days or as a calendar
 * Period, plus a test for whether two periods overlap.
 */
package fr.belmerix.gind.commons.utils.date;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;

public class DatePeriod {
    public LocalDate start = null;
    public LocalDate end = null;

    public DatePeriod(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    // Get a difference between dates
    public Period getPeriod() {
        return Period.between(start, end);
    }

    public LocalDate getStart() {
        return start;
    }

    public LocalDate getEnd() {
        return end;
    }

    public long getNumberOfDays() {
        // The end date is exclusive and order matters: a start two days before the end gives 2,
        // while swapped dates give -2.
        return ChronoUnit.DAYS.between(start, end);
    }

    public boolean isDatesOverLapped(DatePeriod period2) {

        // Touching periods do not overlap: [1, 5] against [5, 9] fails every clause, while
        // identical periods, even zero-length ones, match the equality clause.
        if ((this.getStart().isBefore(period2.getStart()) && this.getEnd().isAfter(period2.getStart()))
                || (this.getStart().isBefore(period2.getEnd()) && this.getEnd().isAfter(period2.getEnd()))
                || (this.getStart().isBefore(period2.getStart()) && this.getEnd().isAfter(period2.getEnd()))
                || (this.getStart().isBefore(period2.getEnd()) && period2.getStart().isBefore(this.getEnd()))
                || (this.getStart().isEqual(period2.getStart()) && this.getEnd().isEqual(period2.getEnd()))) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

}

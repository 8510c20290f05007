/*
 * Maps a plan label to a fuller name by comparing the trimmed input against a long run of values
 * taken from Strings.lookup and returning the lookup value paired with the first test that passes.
 * The tests run top to bottom, mixing exact matches, two-character prefix matches and substring
 * matches, so their order sets precedence. If no test passes, the trimmed input comes back
 * unchanged.
 */
package aas2.ayu;

import com.listeners.name.Strings;

/**
 * Holds no fields, so one instance can be shared and called repeatedly; each call depends only on
 * its argument and on what Strings.lookup returns.
 */
public class GetPlanFullName {
    //Get the full name of the plan
  public String normalizePlanFullName(String plan){
        // Trimming first means every later comparison and the final fallback see the text without
        // leading or trailing whitespace, so " x " is matched as "x". A null argument throws
        // NullPointerException here before any lookup runs.
        plan = plan.trim();
        // Each exact-match test ends the method at once, so for an input that several tests
        // accept, only the earliest one decides the result.
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");

        // Checking that the length is at least 2 keeps substring(0,2) from throwing
        // StringIndexOutOfBoundsException; a one-character input such as "A" fails the guard and
        // moves on. An input whose first two characters match returns here unless it equals one of
        // the two values excluded on the next line; those two carry on to the tests below.
        if(plan.length()>=2&&plan.substring(0,2).equals(Strings.lookup("")))
            if(!plan.equals(Strings.lookup(""))&&!plan.equals(Strings.lookup("")))
                return  Strings.lookup("");

        // The two-way OR sends two different inputs to the same result, and the later OR tests
        // down to the end of the method work the same way.
        if(plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return  Strings.lookup("");

        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");

        // This prefix test sits after the exact-match block above, so any input that block already
        // matched never reaches it. Any input that passes here skips every test below, including
        // the exact matches that follow.
        if (plan.length()>=2&&plan.substring(0,2).equals(Strings.lookup("")))return  Strings.lookup("");

        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return  Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return  Strings.lookup("");

        if(plan.equals(Strings.lookup("")))return Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return Strings.lookup("");
        if(plan.equals(Strings.lookup("")))return Strings.lookup("");
        // Each OR pair maps two spellings to one shared result, checked in sequence with the pairs
        // after it.
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");
        if (plan.equals(Strings.lookup(""))||plan.equals(Strings.lookup("")))
            return Strings.lookup("");

        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");

        if (plan.equals(Strings.lookup("")) ||
                plan.equals(Strings.lookup("")))
        return Strings.lookup("");

        if (plan.equals(Strings.lookup("")))return  Strings.lookup("");

        // Unlike equals, contains matches its value anywhere in the trimmed input, so a longer
        // label that merely includes one of these four values returns here.
        if(plan.contains(Strings.lookup(""))||
                plan.contains(Strings.lookup(""))||
                plan.contains(Strings.lookup(""))||
                plan.contains(Strings.lookup("")))
            return  Strings.lookup("");

        if (plan.equals(Strings.lookup(""))
                || plan.equals(Strings.lookup("")))return Strings.lookup("");

        // This is another substring test; because it comes after the exact matches above, an input
        // that equals one of those values has already returned before reaching it.
        if(plan.contains(Strings.lookup(""))||
                plan.contains(Strings.lookup("")))
            return Strings.lookup("");

        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        // These two substring tests sit between exact matches, so the exact tests at 125 to 128
        // outrank them while the exact tests from 131 on only see inputs that neither substring
        // caught.
        if (plan.contains(Strings.lookup("")))return Strings.lookup("");
        if (plan.contains(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");
        // This is the last explicit test; an input that fails it and every earlier test reaches
        // the fallback and is returned as its trimmed form.
        if (plan.equals(Strings.lookup("")))return Strings.lookup("");

        //unknown plans are returned as given (trimmed)
        return plan;
    }
}

/*
 * Pins TaskHistoryActivity.maskText on null and on addresses of five, seven and twelve characters.
 */
package com.lorrera.master20.activity.task;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * An order's address is masked until the master takes the order.
 */
public class MaskTextTest {
    @Test
    public void upToFiveCharactersShowTheRestAreStarredAndLongTextsLoseTheirLastFive() {
        assertEquals("", TaskHistoryActivity.maskText(null));
        assertEquals("西湖区文三", TaskHistoryActivity.maskText("西湖区文三"));
        assertEquals("西湖区文三**", TaskHistoryActivity.maskText("西湖区文三路1"));
        // Twelve characters: the first seven stay and the last five become stars. Seven characters
        // keep five and star two.
        assertEquals("杭州市西湖区文*****", TaskHistoryActivity.maskText("杭州市西湖区文三路1号楼"));
    }
}

package app.categories.epics;

import app.arch.placeholder.Unused;
